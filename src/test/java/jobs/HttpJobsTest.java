/*
 * Repeats the gRPC checks over HTTP: each test gets a fresh node and a RestClient aimed at its
 * HTTP port, and the ...Http helpers send each call through that client to the node's /gw/
 * gateway, which relays the body as a unary gRPC call and returns the reply's bytes. With only
 * unary calls, the ledger is read one index per request. errorPaths checks four failures: an
 * unknown method, an undecodable reply, a port with no listener, and an error status, where it
 * also checks that the connection is closed afterwards.
 */
package jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import attest.Attest;
import attest.AttestedApiHttp;
import branenex.ConsensusPeer;
import branenex.ConsensusPeerAPIHttp;
import brasalor.BlockchainAPIHttp;
import brasalor.ConsensusCommon;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;
import com.sun.net.httpserver.HttpServer;
import dratania.FogViewStoreAPIHttp;
import dratania.View;
import elvivik.KeyImageStoreAPIHttp;
import elvivik.Ledger;
import elvivik.LedgerAPIHttp;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Every HTTP job, through the ...Http classes and a RestClient pointed at the stand-in node. */
class HttpJobsTest extends NodeTest {
    private RestClient restClient;

    @BeforeEach
    void connect() {
        // Runs after NodeTest's startNode, so node already has its HTTP port.
        restClient = new RestClient("http://localhost:" + node.httpPort());
    }

    private void propose(String... txs) throws Exception {
        for (String tx : txs) {
            // The verdict is ignored; an empty or repeated text adds no block.
            ConsensusPeerAPIHttp.peerTxPropose(Attest.Message.newBuilder().setData(bytes(tx)).build(), restClient);
        }
    }

    @Test
    void attestedApiAuth() throws Exception {
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        assertEquals(hello, AttestedApiHttp.auth(hello, restClient));
    }

    @Test
    void consensusPeerApi() throws Exception {
        assertTrue(ConsensusPeerAPIHttp.peerTxPropose(Attest.Message.newBuilder().setData(bytes("a")).build(), restClient).getAccepted());
        // The node refuses bytes already on the ledger over HTTP just as it does over gRPC.
        assertFalse(ConsensusPeerAPIHttp.peerTxPropose(Attest.Message.newBuilder().setData(bytes("a")).build(), restClient).getAccepted());
        ConsensusPeer.GetTxsRequest byHash = ConsensusPeer.GetTxsRequest.newBuilder()
                .addTxHashes(sha256("unknown")).addTxHashes(sha256("a")).build();
        // The miss is dropped from the reply, leaving only a.
        assertEquals(List.of(bytes("a")), ConsensusPeerAPIHttp.getTxs(byHash, restClient).getTxsList());
        assertTrue(ConsensusPeerAPIHttp.sendConsensusMsg(
                ConsensusPeer.ConsensusMsg.newBuilder().setPayload(bytes("m1")).build(), restClient).getAccepted());
        assertEquals(bytes("m1"), ConsensusPeerAPIHttp.getLatestMsg(Empty.getDefaultInstance(), restClient).getPayload());
    }

    @Test
    void blockchainApi() throws Exception {
        propose("a", "b");
        assertEquals(2, BlockchainAPIHttp.getLastBlockInfo(Empty.getDefaultInstance(), restClient).getBlockCount());
        // Offset 1 and limit 1 over [a, b] yield just b.
        assertEquals(List.of(bytes("b")), BlockchainAPIHttp.getBlocks(
                ConsensusCommon.BlocksRequest.newBuilder().setOffset(1).setLimit(1).build(), restClient).getBlocksList());
    }

    @Test
    void fogViewStoreApi() throws Exception {
        propose("a");
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        assertEquals(hello, FogViewStoreAPIHttp.auth(hello, restClient));
        View.MultiViewStoreQueryRequest query = View.MultiViewStoreQueryRequest.newBuilder()
                .addQueries(sha256("a")).addQueries(sha256("x")).build();
        // A miss gives empty bytes in its place, so there is still one result per query.
        assertEquals(List.of(bytes("a"), ByteString.EMPTY), FogViewStoreAPIHttp.multiViewStoreQuery(query, restClient).getResultsList());
    }

    @Test
    void keyImageStoreApi() throws Exception {
        propose("a");
        Attest.AuthMessage hello = Attest.AuthMessage.newBuilder().setData(bytes("hello")).build();
        assertEquals(hello, KeyImageStoreAPIHttp.auth(hello, restClient));
        Ledger.MultiKeyImageStoreRequest query = Ledger.MultiKeyImageStoreRequest.newBuilder()
                .addKeyImages(sha256("a")).addKeyImages(sha256("x")).build();
        assertEquals(List.of(true, false), KeyImageStoreAPIHttp.multiKeyImageStoreQuery(query, restClient).getPresentList());
    }

    @Test
    void ledgerApiRequest() throws Exception {
        propose("a", "b");
        assertEquals(bytes("b"), LedgerAPIHttp.request(Ledger.LedgerRequest.newBuilder().setBlockIndex(1).build(), restClient).getBlock());
    }

    @Test
    void errorPaths() throws Exception {
        // The gateway's call to a method the server does not have fails with UNIMPLEMENTED, which
        // the gateway answers as 404; RestClient turns any non-2xx status into a NetworkException
        // whose message carries the code.
        NetworkException unknown = assertThrows(NetworkException.class,
                () -> restClient.makeRequest("/gw/attest.AttestedApi/NoSuchMethod", new byte[0]));
        assertTrue(unknown.getMessage().contains("404"), unknown.getMessage());

        // A second server on a free loopback port that answers any path with status 200 and a
        // fixed three-byte body.
        HttpServer garbage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        garbage.createContext("/", exchange -> {
            byte[] truncated = {0x0a, 0x05, 'x'};
            exchange.sendResponseHeaders(200, truncated.length);
            exchange.getResponseBody().write(truncated);
            exchange.close();
        });
        garbage.start();
        try {
            // RestClient accepts the 200 and returns the bytes, so this failure must come from
            // parsing them into an AuthMessage.
            assertThrows(InvalidProtocolBufferException.class, () -> AttestedApiHttp.auth(
                    Attest.AuthMessage.getDefaultInstance(), new RestClient("http://localhost:" + garbage.getAddress().getPort())));
        } finally {
            garbage.stop(0);
        }

        // The socket is closed on leaving the try, so the port is known but nothing listens on it;
        // the refused connection surfaces as an IOException, which RestClient wraps in
        // NetworkException.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        assertThrows(NetworkException.class, () -> LedgerAPIHttp.request(
                Ledger.LedgerRequest.getDefaultInstance(), new RestClient("http://localhost:" + closedPort)));

        // An error reply does not leave its connection open: the server sees it closed.
        try (ServerSocket failing = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Acts as a one-shot HTTP server on a raw socket: it reads the request headers up to
            // the blank line, answers 500 with a five-byte body, then reads once more. The default
            // LedgerRequest encodes to no bytes, so nothing follows the headers, and read returns
            // -1 only once the client has closed its end.
            CompletableFuture<Integer> afterReply = CompletableFuture.supplyAsync(() -> {
                try (Socket socket = failing.accept()) {
                    // A read that waits more than 5 seconds throws, which fails the future instead
                    // of hanging the test.
                    socket.setSoTimeout(5000);
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                    while (!request.readLine().isEmpty()) {
                    }
                    socket.getOutputStream().write("HTTP/1.1 500 Internal Server Error\r\nContent-Length: 5\r\n\r\nerror"
                            .getBytes(StandardCharsets.US_ASCII));
                    return request.read();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            assertThrows(NetworkException.class, () -> LedgerAPIHttp.request(
                    Ledger.LedgerRequest.getDefaultInstance(), new RestClient("http://localhost:" + failing.getLocalPort())));
            // -1 is end of stream; RestClient calls disconnect after a non-2xx reply, so the
            // server sees the connection close.
            assertEquals(-1, afterReply.get(10, TimeUnit.SECONDS));
        }
    }
}
