/*
 * Sends each of the four peer consensus calls over HTTP rather than gRPC. The request is
 * serialized to protobuf bytes and handed to the given RestClient under a path made from the gRPC
 * full method name. The returned bytes are then parsed into the call's response type.
 */
package branenex;

import attest.Attest;

import com.google.protobuf.Empty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;

import brasalor.ConsensusCommon;

public final class ConsensusPeerAPIHttp {
    private ConsensusPeerAPIHttp() {
    }

    /**
     * Transport failures surface from RestClient as NetworkException. parseFrom throws
     * InvalidProtocolBufferException for bytes that are not a valid ProposeTxResponse, while an
     * empty body parses as a message with every field at its default.
     */
    public static ConsensusCommon.ProposeTxResponse peerTxPropose(Attest.Message request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        // The path is "/gw/" followed by the gRPC full method name, so it must stay in step with
        // ConsensusPeerAPIGrpc.SERVICE_NAME and its method names.
        byte[] responseBytes = restClient.makeRequest("/gw/branenex.ConsensusPeerAPI/PeerTxPropose", request.toByteArray());

        return ConsensusCommon.ProposeTxResponse.parseFrom(responseBytes);
    }

    public static ConsensusPeer.ConsensusMsgResponse sendConsensusMsg(ConsensusPeer.ConsensusMsg request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        byte[] responseBytes = restClient.makeRequest("/gw/branenex.ConsensusPeerAPI/SendConsensusMsg", request.toByteArray());

        return ConsensusPeer.ConsensusMsgResponse.parseFrom(responseBytes);
    }

    /**
     * An Empty request serializes to zero bytes, so the request body sent is empty.
     */
    public static ConsensusPeer.GetLatestMsgResponse getLatestMsg(Empty request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        byte[] responseBytes = restClient.makeRequest("/gw/branenex.ConsensusPeerAPI/GetLatestMsg", request.toByteArray());

        return ConsensusPeer.GetLatestMsgResponse.parseFrom(responseBytes);
    }

    public static ConsensusPeer.GetTxsResponse getTxs(ConsensusPeer.GetTxsRequest request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        byte[] responseBytes = restClient.makeRequest("/gw/branenex.ConsensusPeerAPI/GetTxs", request.toByteArray());

        return ConsensusPeer.GetTxsResponse.parseFrom(responseBytes);
    }
}
