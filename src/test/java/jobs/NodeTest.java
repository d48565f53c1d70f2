/*
 * Gives each test its own node, started on free loopback ports before the test and stopped after
 * it, so ledger state never carries over between tests, plus UTF-8 and SHA-256 helpers that match
 * how the node stores and finds transactions.
 */
package jobs;

import com.google.protobuf.ByteString;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import standin.StandInNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Starts a fresh stand-in node on loopback for each test. */
abstract class NodeTest {
    protected StandInNode node;

    @BeforeEach
    void startNode() throws Exception {
        node = StandInNode.start(0, 0);
    }

    @AfterEach
    void stopNode() throws Exception {
        node.stop();
    }

    static ByteString bytes(String text) {
        return ByteString.copyFrom(text, StandardCharsets.UTF_8);
    }

    static ByteString sha256(String text) throws Exception {
        return ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
