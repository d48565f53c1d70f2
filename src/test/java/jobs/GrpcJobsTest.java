/*
 * Checks the six gRPC services against a fresh node per test, calling methods through blocking,
 * async and future stubs and comparing the replies with what the node computes from its in-memory
 * ledger. JUnit runs NodeTest's startNode before connect, and disconnect before stopNode, so the
 * channel always targets a running node and is closed before that node stops. Async calls go
 * through await, which turns a single reply or an error into a value or an exception. The last
 * test uses a separate bare server to check the generated default methods.
 */
package jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import attest.Attest;
import attest.AttestedApiGrpc;
import branenex.ConsensusPeer;
import branenex.ConsensusPeerAPIGrpc;
import brasalor.BlockchainAPIGrpc;
import brasalor.ConsensusCommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import dratania.FogViewStoreAPIGrpc;
import dratania.View;
import elvivik.KeyImageStoreAPIGrpc;
import elvivik.Ledger;
import elvivik.LedgerAPIGrpc;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/** Every gRPC job, through the project's stubs against the stand-in node on loopback. */
class GrpcJobsTest extends NodeTest {
    private ManagedChannel channel;

    @BeforeEach
    void connect() {
        channel = Grpc.newChannelBuilderForAddress("localhost", node.grpcPort(), InsecureChannelCredentials.create()).build();
    }

    @AfterEach
    void disconnect() throws InterruptedException {
        // shutdownNow cancels any call still open, such as a stream a test left unfinished, and
        // the wait is capped at 5 seconds.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /** Runs a call on an async stub and waits for its single reply. */
    static <T> T await(Consumer<StreamObserver<T>> call) throws Exception {
        // The future takes the first onNext value and onCompleted adds nothing, so a call that
        // completes with no value makes get time out after 5 seconds; a failed call makes get
        // throw ExecutionException with the gRPC status exception as its cause.
        CompletableFuture<T> reply = new CompletableFuture<>();
        call.accept(new StreamObserver<T>() {
            @Override
            public void onNext(T value) {
                // complete keeps only the first value, so any later values on a stream are
                // ignored.
                reply.complete(value);
            }

            @Override
            public void onError(Throwable t) {
                reply.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
            }
        });
        return reply.get(5, TimeUnit.SECONDS);
    }

    private void propose(String... txs) {
        for (String tx : txs) {
            // The verdict is ignored: an empty or repeated transaction silently adds no block, so
            // callers must pass distinct non-empty texts to get one block each.
            ConsensusPeerAPIGrpc.newBlockingStub(channel).peerTxPropose(Attest.Message.newBuilder().setData(bytes(tx)).build());
        }
    }

    @Test
    void attestedApiAuth() throws Exception {
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        assertEquals(hello, AttestedApiGrpc.newBlockingStub(channel).auth(hello));
        // Typing o as StreamObserver<Attest.AuthMessage> fixes await's T; with an untyped o, T
        // would be inferred from assertEquals's Object parameter and the call would not compile.
        assertEquals(hello, await((StreamObserver<Attest.AuthMessage> o) -> AttestedApiGrpc.newStub(channel).auth(hello, o)));
        assertEquals(hello, AttestedApiGrpc.newFutureStub(channel).auth(hello).get());
    }

    @Test
    void consensusPeerApi() throws Exception {
        ConsensusPeerAPIGrpc.ConsensusPeerAPIBlockingStub peer = ConsensusPeerAPIGrpc.newBlockingStub(channel);
        // The first proposal of "a" adds block 0 and is accepted, the same bytes again are refused
        // as a duplicate, and empty data is refused without adding a block.
        assertTrue(peer.peerTxPropose(Attest.Message.newBuilder().setData(bytes("a")).build()).getAccepted());
        assertFalse(peer.peerTxPropose(Attest.Message.newBuilder().setData(bytes("a")).build()).getAccepted());
        assertFalse(peer.peerTxPropose(Attest.Message.getDefaultInstance()).getAccepted());
        // Leaves the ledger as [a, b] for the hash lookup below.
        assertTrue(await((StreamObserver<ConsensusCommon.ProposeTxResponse> o) -> ConsensusPeerAPIGrpc.newStub(channel)
                .peerTxPropose(Attest.Message.newBuilder().setData(bytes("b")).build(), o)).getAccepted());

        // Asks for b, then a miss, then a: the reply keeps request order and drops the miss,
        // giving [b, a].
        ConsensusPeer.GetTxsRequest byHash = ConsensusPeer.GetTxsRequest.newBuilder()
                .addTxHashes(sha256("b")).addTxHashes(sha256("unknown")).addTxHashes(sha256("a")).build();
        assertEquals(List.of(bytes("b"), bytes("a")), peer.getTxs(byHash).getTxsList());

        // A fresh node starts with an empty latest message, never one left by an earlier test.
        assertEquals(ByteString.EMPTY, peer.getLatestMsg(Empty.getDefaultInstance()).getPayload());
        assertTrue(peer.sendConsensusMsg(ConsensusPeer.ConsensusMsg.newBuilder().setPayload(bytes("m1")).build()).getAccepted());
        // An empty payload is refused and does not replace m1, as the next line checks.
        assertFalse(ConsensusPeerAPIGrpc.newFutureStub(channel)
                .sendConsensusMsg(ConsensusPeer.ConsensusMsg.getDefaultInstance()).get().getAccepted());
        assertEquals(bytes("m1"), peer.getLatestMsg(Empty.getDefaultInstance()).getPayload());
    }

    @Test
    void blockchainApi() throws Exception {
        propose("a", "b", "c");
        BlockchainAPIGrpc.BlockchainAPIBlockingStub chain = BlockchainAPIGrpc.newBlockingStub(channel);
        assertEquals(3, chain.getLastBlockInfo(Empty.getDefaultInstance()).getBlockCount());
        // Offset 1 and limit 5 over three blocks: from is 1 and to is min(3, 1 + 5) = 3, so b and
        // c come back.
        assertEquals(List.of(bytes("b"), bytes("c")),
                chain.getBlocks(ConsensusCommon.BlocksRequest.newBuilder().setOffset(1).setLimit(5).build()).getBlocksList());
        // The node reads both fields as unsigned, so an offset of -1 lies far past the end: from
        // clamps to 3 and the reply is empty rather than an error.
        assertEquals(List.of(),
                chain.getBlocks(ConsensusCommon.BlocksRequest.newBuilder().setOffset(-1).setLimit(-1).build()).getBlocksList());
        assertEquals(3, await((StreamObserver<ConsensusCommon.LastBlockInfoResponse> o) -> BlockchainAPIGrpc.newStub(channel)
                .getLastBlockInfo(Empty.getDefaultInstance(), o)).getBlockCount());
        // Offset stays at its default 0, so a limit of 1 yields just the first block.
        assertEquals(List.of(bytes("a")), BlockchainAPIGrpc.newFutureStub(channel)
                .getBlocks(ConsensusCommon.BlocksRequest.newBuilder().setLimit(1).build()).get().getBlocksList());
    }

    @Test
    void fogViewStoreApi() throws Exception {
        propose("a");
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        View.MultiViewStoreQueryRequest query = View.MultiViewStoreQueryRequest.newBuilder()
                .addQueries(sha256("a")).addQueries(sha256("x")).build();
        FogViewStoreAPIGrpc.FogViewStoreAPIBlockingStub view = FogViewStoreAPIGrpc.newBlockingStub(channel);
        assertEquals(hello, view.auth(hello));
        // One result per query in order: the hash of a finds a, and the hash of x finds nothing
        // and gives empty bytes.
        assertEquals(List.of(bytes("a"), ByteString.EMPTY), view.multiViewStoreQuery(query).getResultsList());
        assertEquals(hello, await((StreamObserver<Attest.AuthMessage> o) -> FogViewStoreAPIGrpc.newStub(channel).auth(hello, o)));
        assertEquals(List.of(bytes("a"), ByteString.EMPTY),
                FogViewStoreAPIGrpc.newFutureStub(channel).multiViewStoreQuery(query).get().getResultsList());
    }

    @Test
    void keyImageStoreApi() throws Exception {
        propose("a");
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        Ledger.MultiKeyImageStoreRequest query = Ledger.MultiKeyImageStoreRequest.newBuilder()
                .addKeyImages(sha256("x")).addKeyImages(sha256("a")).build();
        KeyImageStoreAPIGrpc.KeyImageStoreAPIBlockingStub store = KeyImageStoreAPIGrpc.newBlockingStub(channel);
        assertEquals(hello, store.auth(hello));
        // Results follow query order, x first then a, hence [false, true].
        assertEquals(List.of(false, true), store.multiKeyImageStoreQuery(query).getPresentList());
        assertEquals(List.of(false, true), await((StreamObserver<Ledger.MultiKeyImageStoreResponse> o) ->
                KeyImageStoreAPIGrpc.newStub(channel).multiKeyImageStoreQuery(query, o)).getPresentList());
        assertEquals(hello, KeyImageStoreAPIGrpc.newFutureStub(channel).auth(hello).get());
    }

    @Test
    void ledgerApiStreamsBothWays() throws Exception {
        propose("a", "b");
        List<ByteString> blocks = new ArrayList<>();
        CompletableFuture<Void> done = new CompletableFuture<>();
        StreamObserver<Ledger.LedgerRequest> requests = LedgerAPIGrpc.newStub(channel).request(new StreamObserver<Ledger.LedgerResponse>() {
            @Override
            public void onNext(Ledger.LedgerResponse response) {
                blocks.add(response.getBlock());
            }

            @Override
            public void onError(Throwable t) {
                done.completeExceptionally(t);
            }

            @Override
            public void onCompleted() {
                done.complete(null);
            }
        });
        // Index 1 is b; index 2 is past the end of the two-block ledger, which the node answers
        // with empty bytes rather than an error.
        requests.onNext(Ledger.LedgerRequest.newBuilder().setBlockIndex(1).build());
        requests.onNext(Ledger.LedgerRequest.newBuilder().setBlockIndex(2).build());
        // Half-closing makes the node complete the stream, which completes done; without it get
        // would time out.
        requests.onCompleted();
        done.get(5, TimeUnit.SECONDS);
        assertEquals(List.of(bytes("b"), ByteString.EMPTY), blocks);

        // A stream the client leaves open does not keep the node from stopping.
        assertEquals(bytes("a"), await((StreamObserver<Ledger.LedgerResponse> o) ->
                LedgerAPIGrpc.newStub(channel).request(o).onNext(Ledger.LedgerRequest.getDefaultInstance())).getBlock());
        // stop calls shutdownNow on the node's server, which should cancel the stream the await
        // above left open after its first reply; the preemptive timeout fails the test if stop
        // blocks for more than 5 seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(5), node::stop);
    }

    @Test
    void serviceWithoutOverridesAnswersUnimplemented() throws Exception {
        // A server holding only the generated base classes, with nothing overridden, on a free
        // loopback port; the generated default methods answer each call with UNIMPLEMENTED.
        Server bare = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
                .addService(new BlockchainAPIGrpc.BlockchainAPIImplBase() {})
                .addService(new LedgerAPIGrpc.LedgerAPIImplBase() {})
                .build().start();
        ManagedChannel toBare = Grpc.newChannelBuilderForAddress("localhost", bare.getPort(), InsecureChannelCredentials.create()).build();
        try {
            StatusRuntimeException unary = assertThrows(StatusRuntimeException.class,
                    () -> BlockchainAPIGrpc.newBlockingStub(toBare).getLastBlockInfo(Empty.getDefaultInstance()));
            assertEquals(Status.Code.UNIMPLEMENTED, unary.getStatus().getCode());

            // On the stream the status arrives through onError, so await's future fails and get
            // wraps the status exception in ExecutionException.
            ExecutionException failure = assertThrows(ExecutionException.class,
                    () -> await((StreamObserver<Ledger.LedgerResponse> o) -> LedgerAPIGrpc.newStub(toBare).request(o).onCompleted()));
            assertEquals(Status.Code.UNIMPLEMENTED, Status.fromThrowable(failure.getCause()).getCode());
        } finally {
            // Closed in finally, so a failed assertion does not leave the extra server and channel
            // running.
            toBare.shutdownNow();
            bare.shutdownNow();
        }
    }
}
