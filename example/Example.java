// The library's example: starts the stand-in node (stubs/) on loopback, then makes every call over
// gRPC and over HTTP through the project's own classes, printing each call and its result.
// Arguments: the transactions to propose (UTF-8 text); two defaults when there are none.

import attest.Attest;
import attest.AttestedApiGrpc;
import attest.AttestedApiHttp;
import branenex.ConsensusPeer;
import branenex.ConsensusPeerAPIGrpc;
import branenex.ConsensusPeerAPIHttp;
import brasalor.BlockchainAPIGrpc;
import brasalor.BlockchainAPIHttp;
import brasalor.ConsensusCommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.mobilecoin.lib.network.services.http.clients.RestClient;
import dratania.FogViewStoreAPIGrpc;
import dratania.FogViewStoreAPIHttp;
import dratania.View;
import elvivik.KeyImageStoreAPIGrpc;
import elvivik.KeyImageStoreAPIHttp;
import elvivik.Ledger;
import elvivik.LedgerAPIGrpc;
import elvivik.LedgerAPIHttp;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;
import standin.StandInNode;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Both halves talk to the same node, so the HTTP half sees the ledger the gRPC half built: with
 * the two default transactions, GetLastBlockInfo reports 2 over gRPC and then 3 over HTTP, after
 * the extra transaction is added.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        // txs is never empty, which txs.get(0) below relies on; an argument that is empty or
        // repeats an earlier one is refused by the node and adds no block.
        List<String> txs = args.length > 0 ? List.of(args) : List.of("alice pays bob 5", "bob pays carol 2");
        // Port 0 for both lets the node take free loopback ports, which are read back through
        // grpcPort() and httpPort().
        StandInNode node = StandInNode.start(0, 0);
        // The node's gRPC server is built without TLS, so the channel must be plaintext.
        ManagedChannel channel = Grpc.newChannelBuilderForAddress("localhost", node.grpcPort(), InsecureChannelCredentials.create()).build();

        System.out.println("== gRPC, port " + node.grpcPort());
        ConsensusPeerAPIGrpc.ConsensusPeerAPIBlockingStub peer = ConsensusPeerAPIGrpc.newBlockingStub(channel);
        for (String tx : txs) {
            print("PeerTxPropose " + quote(bytes(tx)), verdict(peer.peerTxPropose(message(tx)).getAccepted()));
        }
        // Proposing the first transaction a second time prints refused, because the node turns
        // away bytes already on the ledger.
        print("PeerTxPropose " + quote(bytes(txs.get(0))) + " again", verdict(peer.peerTxPropose(message(txs.get(0))).getAccepted()));
        // Each of the three Auth services echoes its request, so each of these lines prints
        // "hello".
        print("AttestedApi Auth \"hello\"", quote(AttestedApiGrpc.newBlockingStub(channel).auth(auth()).getData()));
        print("FogViewStoreAPI Auth \"hello\"", quote(FogViewStoreAPIGrpc.newBlockingStub(channel).auth(auth()).getData()));
        print("KeyImageStoreAPI Auth \"hello\"", quote(KeyImageStoreAPIGrpc.newBlockingStub(channel).auth(auth()).getData()));
        // count is the number of accepted transactions, one block each; it sets the GetBlocks
        // limit and the range of indexes streamed below.
        long count = BlockchainAPIGrpc.newBlockingStub(channel).getLastBlockInfo(Empty.getDefaultInstance()).getBlockCount();
        print("GetLastBlockInfo", "block_count " + count);
        print("GetBlocks offset 0 limit " + count,
                quote(BlockchainAPIGrpc.newBlockingStub(channel).getBlocks(blocks(count)).getBlocksList()));
        // The node finds a transaction by comparing the SHA-256 of each block's bytes, so hashing
        // the UTF-8 text here gives hashes it can match.
        List<ByteString> txHashes = hashes(txs);
        // GetTxs returns the matching transactions in request order and drops any hash it does not
        // find.
        print("GetTxs " + hex(txHashes), quote(peer.getTxs(ConsensusPeer.GetTxsRequest.newBuilder().addAllTxHashes(txHashes).build()).getTxsList()));
        print("SendConsensusMsg \"round 1\"", verdict(peer.sendConsensusMsg(consensusMsg("round 1")).getAccepted()));
        print("GetLatestMsg", quote(peer.getLatestMsg(Empty.getDefaultInstance()).getPayload()));
        // A hash that matches no block, unless "unknown" itself was given as an argument and
        // accepted.
        ByteString unknown = sha256(bytes("unknown"));
        List<ByteString> queries = List.of(txHashes.get(0), unknown);
        // The view query answers one entry per query, with empty bytes for a miss, so the second
        // result prints as ""; the key-image query answers one boolean per query, [true, false]
        // for the default arguments.
        print("MultiViewStoreQuery " + hex(queries),
                quote(FogViewStoreAPIGrpc.newBlockingStub(channel).multiViewStoreQuery(viewQuery(queries)).getResultsList()));
        print("MultiKeyImageStoreQuery " + hex(queries),
                KeyImageStoreAPIGrpc.newBlockingStub(channel).multiKeyImageStoreQuery(keyImageQuery(queries)).getPresentList().toString());
        List<ByteString> ledger = new ArrayList<>();
        CompletableFuture<Void> done = new CompletableFuture<>();
        // Responses arrive on a gRPC thread and are appended to ledger; done completes when the
        // node ends the stream, or fails with the node's error.
        StreamObserver<Ledger.LedgerRequest> requests = LedgerAPIGrpc.newStub(channel).request(new StreamObserver<Ledger.LedgerResponse>() {
            @Override
            public void onNext(Ledger.LedgerResponse response) {
                ledger.add(response.getBlock());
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
        // One request per block index; the node answers each with that block, so ledger fills in
        // index order.
        for (long index = 0; index < count; index++) {
            requests.onNext(Ledger.LedgerRequest.newBuilder().setBlockIndex(index).build());
        }
        // Half-closing the request stream is what makes the node complete its side; without it
        // done never completes and get times out after 10 seconds.
        requests.onCompleted();
        done.get(10, TimeUnit.SECONDS);
        // Reading ledger only after done.get has returned means every block appended on the gRPC
        // thread is visible here.
        print("LedgerAPI Request blocks 0.." + (count - 1) + " (stream)", quote(ledger));
        channel.shutdownNow().awaitTermination(10, TimeUnit.SECONDS);

        System.out.println("== HTTP, port " + node.httpPort());
        RestClient restClient = new RestClient("http://localhost:" + node.httpPort());
        // A transaction not proposed over gRPC, so the first HTTP proposal is accepted and the
        // repeat refused.
        String extra = "carol pays dave 1";
        print("PeerTxPropose " + quote(bytes(extra)), verdict(ConsensusPeerAPIHttp.peerTxPropose(message(extra), restClient).getAccepted()));
        print("PeerTxPropose " + quote(bytes(extra)) + " again", verdict(ConsensusPeerAPIHttp.peerTxPropose(message(extra), restClient).getAccepted()));
        print("AttestedApi Auth \"hello\"", quote(AttestedApiHttp.auth(auth(), restClient).getData()));
        print("FogViewStoreAPI Auth \"hello\"", quote(FogViewStoreAPIHttp.auth(auth(), restClient).getData()));
        print("KeyImageStoreAPI Auth \"hello\"", quote(KeyImageStoreAPIHttp.auth(auth(), restClient).getData()));
        // Over HTTP the count includes the blocks added over gRPC: 3 with the default arguments.
        count = BlockchainAPIHttp.getLastBlockInfo(Empty.getDefaultInstance(), restClient).getBlockCount();
        print("GetLastBlockInfo", "block_count " + count);
        print("GetBlocks offset 0 limit " + count, quote(BlockchainAPIHttp.getBlocks(blocks(count), restClient).getBlocksList()));
        List<ByteString> extraHash = hashes(List.of(extra));
        print("GetTxs " + hex(extraHash),
                quote(ConsensusPeerAPIHttp.getTxs(ConsensusPeer.GetTxsRequest.newBuilder().addAllTxHashes(extraHash).build(), restClient).getTxsList()));
        print("SendConsensusMsg \"round 2\"", verdict(ConsensusPeerAPIHttp.sendConsensusMsg(consensusMsg("round 2"), restClient).getAccepted()));
        print("GetLatestMsg", quote(ConsensusPeerAPIHttp.getLatestMsg(Empty.getDefaultInstance(), restClient).getPayload()));
        queries = List.of(extraHash.get(0), unknown);
        print("MultiViewStoreQuery " + hex(queries), quote(FogViewStoreAPIHttp.multiViewStoreQuery(viewQuery(queries), restClient).getResultsList()));
        print("MultiKeyImageStoreQuery " + hex(queries),
                KeyImageStoreAPIHttp.multiKeyImageStoreQuery(keyImageQuery(queries), restClient).getPresentList().toString());
        ledger.clear();
        // HTTP has no stream here, so each block takes its own request; ledger was cleared first
        // so only these blocks print.
        for (long index = 0; index < count; index++) {
            ledger.add(LedgerAPIHttp.request(Ledger.LedgerRequest.newBuilder().setBlockIndex(index).build(), restClient).getBlock());
        }
        // count is at least 1 here, because the extra transaction or an earlier copy of it is on
        // the ledger, so the label never reads 0..-1.
        print("LedgerAPI Request blocks 0.." + (count - 1) + " (one POST each)", quote(ledger));

        // Stops the node's HTTP server, its internal gateway channel and its gRPC server.
        node.stop();
    }

    private static void print(String call, String result) {
        System.out.println(call + "\n    -> " + result);
    }

    private static String verdict(boolean accepted) {
        return accepted ? "accepted" : "refused";
    }

    private static ByteString bytes(String text) {
        return ByteString.copyFromUtf8(text);
    }

    /**
     * Decodes as UTF-8, so empty bytes, such as a missed view query, print as "".
     */
    private static String quote(ByteString bytes) {
        return '"' + bytes.toStringUtf8() + '"';
    }

    private static String quote(List<ByteString> list) {
        List<String> quoted = new ArrayList<>();
        for (ByteString bytes : list) {
            quoted.add(quote(bytes));
        }
        return quoted.toString();
    }

    /**
     * HexFormat.of() writes lowercase hex with no separators, 64 characters per SHA-256 hash.
     */
    private static String hex(List<ByteString> hashes) {
        List<String> hex = new ArrayList<>();
        for (ByteString hash : hashes) {
            hex.add(HexFormat.of().formatHex(hash.toByteArray()));
        }
        return hex.toString();
    }

    private static ByteString sha256(ByteString bytes) throws Exception {
        return ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(bytes.toByteArray()));
    }

    private static List<ByteString> hashes(List<String> txs) throws Exception {
        List<ByteString> hashes = new ArrayList<>();
        for (String tx : txs) {
            hashes.add(sha256(bytes(tx)));
        }
        return hashes;
    }

    private static Attest.Message message(String tx) {
        return Attest.Message.newBuilder().setData(bytes(tx)).build();
    }

    private static Attest.AuthMessage auth() {
        return Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
    }

    private static ConsensusPeer.ConsensusMsg consensusMsg(String payload) {
        return ConsensusPeer.ConsensusMsg.newBuilder().setPayload(bytes(payload)).build();
    }

    private static ConsensusCommon.BlocksRequest blocks(long count) {
        return ConsensusCommon.BlocksRequest.newBuilder().setOffset(0).setLimit((int) count).build();
    }

    private static View.MultiViewStoreQueryRequest viewQuery(List<ByteString> queries) {
        return View.MultiViewStoreQueryRequest.newBuilder().addAllQueries(queries).build();
    }

    /**
     * Passes transaction hashes as key images, which is what the node matches key images against.
     */
    private static Ledger.MultiKeyImageStoreRequest keyImageQuery(List<ByteString> keyImages) {
        return Ledger.MultiKeyImageStoreRequest.newBuilder().addAllKeyImages(keyImages).build();
    }
}
