/*
 * Sends the two service calls as HTTP requests through a RestClient, serializing each protobuf
 * request and parsing the returned bytes as the reply.
 */
package dratania;

import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;

public final class FogViewStoreAPIHttp {

    public static attest.Attest.AuthMessage auth(attest.Attest.AuthMessage request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        // The path is /gw/ followed by the full method name; bytes that are not a valid
        // AuthMessage raise InvalidProtocolBufferException.
        String path = "/gw/dratania.FogViewStoreAPI/Auth";
        byte[] data = restClient.makeRequest(path, request.toByteArray());
        return attest.Attest.AuthMessage.parseFrom(data);
    }

    public static dratania.View.MultiViewStoreQueryResponse multiViewStoreQuery(dratania.View.MultiViewStoreQueryRequest request, RestClient restClient) throws InvalidProtocolBufferException, NetworkException {
        String path = "/gw/dratania.FogViewStoreAPI/MultiViewStoreQuery";
        byte[] data = restClient.makeRequest(path, request.toByteArray());
        return View.MultiViewStoreQueryResponse.parseFrom(data);
    }

    private FogViewStoreAPIHttp() {}

}
