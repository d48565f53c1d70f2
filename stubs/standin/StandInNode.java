// Stand-in for the remote servers (attestation, consensus peer, blockchain, view store, key image
// store and ledger), which cannot be had here. One in-memory node serves all six services on
// loopback through the project's own ...ImplBase classes, over gRPC and over an HTTP gateway that
// takes POST /gw/<service>/<method>. It does no attestation and no consensus: every reply is
// computed from the request and one ledger of blocks, each block one accepted transaction's bytes,
// a block's index its position.
package standin;

import attest.Attest;
import attest.AttestedApiGrpc;
import branenex.ConsensusPeer;
import branenex.ConsensusPeerAPIGrpc;
import brasalor.BlockchainAPIGrpc;
import brasalor.ConsensusCommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import dratania.FogViewStoreAPIGrpc;
import dratania.View;
import elvivik.KeyImageStoreAPIGrpc;
import elvivik.Ledger;
import elvivik.LedgerAPIGrpc;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class StandInNode {
    /** Carries a message's bytes as they are, for the HTTP gateway's calls. */
    private static final MethodDescriptor.Marshaller<byte[]> RAW = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };

    private final List<ByteString> blocks = new ArrayList<>();
    private ByteString latestMsg = ByteString.EMPTY;
    private final Server server;
    private final ManagedChannel gateway;
    private final HttpServer http;

    private StandInNode(int grpcPort, int httpPort) throws IOException {
        NettyServerBuilder builder = NettyServerBuilder.forAddress(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), grpcPort));
        builder.addService(new AttestedApiGrpc.AttestedApiImplBase() {
            @Override
            public void auth(Attest.AuthMessage request, StreamObserver<Attest.AuthMessage> out) {
                reply(out, request);
            }
        });
        builder.addService(new ConsensusPeerAPIGrpc.ConsensusPeerAPIImplBase() {
            @Override
            public void peerTxPropose(Attest.Message request, StreamObserver<ConsensusCommon.ProposeTxResponse> out) {
                reply(out, ConsensusCommon.ProposeTxResponse.newBuilder().setAccepted(propose(request.getData())).build());
            }

            @Override
            public void sendConsensusMsg(ConsensusPeer.ConsensusMsg request, StreamObserver<ConsensusPeer.ConsensusMsgResponse> out) {
                reply(out, ConsensusPeer.ConsensusMsgResponse.newBuilder().setAccepted(setLatestMsg(request.getPayload())).build());
            }

            @Override
            public void getLatestMsg(Empty request, StreamObserver<ConsensusPeer.GetLatestMsgResponse> out) {
                reply(out, ConsensusPeer.GetLatestMsgResponse.newBuilder().setPayload(latestMsg()).build());
            }

            @Override
            public void getTxs(ConsensusPeer.GetTxsRequest request, StreamObserver<ConsensusPeer.GetTxsResponse> out) {
                ConsensusPeer.GetTxsResponse.Builder response = ConsensusPeer.GetTxsResponse.newBuilder();
                for (ByteString hash : request.getTxHashesList()) {
                    ByteString tx = txByHash(hash);
                    if (tx != null) {
                        response.addTxs(tx);
                    }
                }
                reply(out, response.build());
            }
        });
        builder.addService(new BlockchainAPIGrpc.BlockchainAPIImplBase() {
            @Override
            public void getLastBlockInfo(Empty request, StreamObserver<ConsensusCommon.LastBlockInfoResponse> out) {
                reply(out, ConsensusCommon.LastBlockInfoResponse.newBuilder().setBlockCount(blockCount()).build());
            }

            @Override
            public void getBlocks(ConsensusCommon.BlocksRequest request, StreamObserver<ConsensusCommon.BlocksResponse> out) {
                reply(out, ConsensusCommon.BlocksResponse.newBuilder()
                        .addAllBlocks(blocks(request.getOffset(), request.getLimit())).build());
            }
        });
        builder.addService(new FogViewStoreAPIGrpc.FogViewStoreAPIImplBase() {
            @Override
            public void auth(Attest.AuthMessage request, StreamObserver<Attest.AuthMessage> out) {
                reply(out, request);
            }

            @Override
            public void multiViewStoreQuery(View.MultiViewStoreQueryRequest request, StreamObserver<View.MultiViewStoreQueryResponse> out) {
                View.MultiViewStoreQueryResponse.Builder response = View.MultiViewStoreQueryResponse.newBuilder();
                for (ByteString query : request.getQueriesList()) {
                    ByteString tx = txByHash(query);
                    response.addResults(tx == null ? ByteString.EMPTY : tx);
                }
                reply(out, response.build());
            }
        });
        builder.addService(new KeyImageStoreAPIGrpc.KeyImageStoreAPIImplBase() {
            @Override
            public void auth(Attest.AuthMessage request, StreamObserver<Attest.AuthMessage> out) {
                reply(out, request);
            }

            // In the stand-in, a transaction's key image is its SHA-256.
            @Override
            public void multiKeyImageStoreQuery(Ledger.MultiKeyImageStoreRequest request, StreamObserver<Ledger.MultiKeyImageStoreResponse> out) {
                Ledger.MultiKeyImageStoreResponse.Builder response = Ledger.MultiKeyImageStoreResponse.newBuilder();
                for (ByteString keyImage : request.getKeyImagesList()) {
                    response.addPresent(txByHash(keyImage) != null);
                }
                reply(out, response.build());
            }
        });
        builder.addService(new LedgerAPIGrpc.LedgerAPIImplBase() {
            @Override
            public StreamObserver<Ledger.LedgerRequest> request(StreamObserver<Ledger.LedgerResponse> out) {
                return new StreamObserver<Ledger.LedgerRequest>() {
                    @Override
                    public void onNext(Ledger.LedgerRequest request) {
                        out.onNext(Ledger.LedgerResponse.newBuilder().setBlock(block(request.getBlockIndex())).build());
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                        out.onCompleted();
                    }
                };
            }
        });
        server = builder.build().start();
        gateway = NettyChannelBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getPort()))
                .usePlaintext().build();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
        http.createContext("/gw/", this::forward);
        http.start();
    }

    /**
     * Starts serving the six services on loopback, over gRPC and over HTTP; port 0 takes any free
     * one.
     */
    public static StandInNode start(int grpcPort, int httpPort) throws IOException {
        return new StandInNode(grpcPort, httpPort);
    }

    public int grpcPort() {
        return server.getPort();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        gateway.shutdownNow();
        server.shutdownNow().awaitTermination();
    }

    /**
     * Hands the body of POST /gw/<service>/<method> to the bound service as one raw-bytes call and
     * answers 200 with the reply's bytes; UNIMPLEMENTED (or no such method) becomes 404, any other
     * error 500.
     */
    private void forward(HttpExchange exchange) throws IOException {
        MethodDescriptor<byte[], byte[]> method = MethodDescriptor.<byte[], byte[]>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(exchange.getRequestURI().getPath().substring("/gw/".length()))
                .setRequestMarshaller(RAW)
                .setResponseMarshaller(RAW)
                .build();
        int status = 200;
        byte[] reply;
        try {
            reply = ClientCalls.blockingUnaryCall(gateway, method, CallOptions.DEFAULT, exchange.getRequestBody().readAllBytes());
        } catch (StatusRuntimeException e) {
            status = e.getStatus().getCode() == Status.Code.UNIMPLEMENTED ? 404 : 500;
            reply = e.getStatus().toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static <T> void reply(StreamObserver<T> out, T response) {
        out.onNext(response);
        out.onCompleted();
    }

    private synchronized boolean propose(ByteString tx) {
        return !tx.isEmpty() && !blocks.contains(tx) && blocks.add(tx);
    }

    private synchronized boolean setLatestMsg(ByteString payload) {
        if (payload.isEmpty()) {
            return false;
        }
        latestMsg = payload;
        return true;
    }

    private synchronized ByteString latestMsg() {
        return latestMsg;
    }

    private synchronized int blockCount() {
        return blocks.size();
    }

    /** The blocks from offset on, at most limit of them; both fields are unsigned. */
    private synchronized List<ByteString> blocks(long offset, int limit) {
        long from = Long.compareUnsigned(offset, blocks.size()) < 0 ? offset : blocks.size();
        long to = Math.min(blocks.size(), from + Integer.toUnsignedLong(limit));
        return new ArrayList<>(blocks.subList((int) from, (int) to));
    }

    /** The block at an unsigned index, or empty bytes past the end. */
    private synchronized ByteString block(long index) {
        return Long.compareUnsigned(index, blocks.size()) < 0 ? blocks.get((int) index) : ByteString.EMPTY;
    }

    /** The transaction on the ledger whose SHA-256 is the given hash, or null. */
    private synchronized ByteString txByHash(ByteString hash) {
        try {
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            for (ByteString tx : blocks) {
                if (ByteString.copyFrom(sha256.digest(tx.toByteArray())).equals(hash)) {
                    return tx;
                }
            }
            return null;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
