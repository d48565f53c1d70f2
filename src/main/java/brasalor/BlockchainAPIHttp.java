/*
 * Calls the same two remote methods over HTTP instead of gRPC: each serializes the request to
 * bytes, passes them through the given RestClient to a path under /gw/ naming the service and
 * method, and parses the returned bytes as the response message.
 */
package brasalor;

public final class BlockchainAPIHttp {

	private BlockchainAPIHttp() {
	}

	public static ConsensusCommon.LastBlockInfoResponse getLastBlockInfo(com.google.protobuf.Empty request,
			com.mobilecoin.lib.network.services.http.clients.RestClient restClient)
			throws com.google.protobuf.InvalidProtocolBufferException, com.mobilecoin.lib.exceptions.NetworkException {
		// Network failures come out as NetworkException; returned bytes that do not parse as this
		// message raise InvalidProtocolBufferException.
		return ConsensusCommon.LastBlockInfoResponse.parseFrom(
				restClient.makeRequest("/gw/brasalor.BlockchainAPI/GetLastBlockInfo", request.toByteArray()));
	}

	public static ConsensusCommon.BlocksResponse getBlocks(ConsensusCommon.BlocksRequest request,
			com.mobilecoin.lib.network.services.http.clients.RestClient restClient)
			throws com.google.protobuf.InvalidProtocolBufferException, com.mobilecoin.lib.exceptions.NetworkException {
		// Same round trip, for the GetBlocks path.
		return ConsensusCommon.BlocksResponse.parseFrom(
				restClient.makeRequest("/gw/brasalor.BlockchainAPI/GetBlocks", request.toByteArray()));
	}
}
