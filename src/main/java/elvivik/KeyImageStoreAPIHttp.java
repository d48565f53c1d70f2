/*
 * Invokes the same two KeyImageStoreAPI methods over HTTP instead of gRPC. Each method serializes
 * the request, posts it through RestClient.makeRequest to the full method name under /gw/, and
 * parses the returned bytes as the response type.
 */
package elvivik;

import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;

public final class KeyImageStoreAPIHttp {
  private KeyImageStoreAPIHttp() {}

  public static attest.Attest.AuthMessage auth(
      attest.Attest.AuthMessage request, RestClient restClient)
      throws InvalidProtocolBufferException, NetworkException {
    byte[] httpResponse =
        restClient.makeRequest(
            "/gw/elvivik.KeyImageStoreAPI/Auth", request.toByteArray());
    // Throws InvalidProtocolBufferException if the returned bytes do not parse as an AuthMessage.
    return attest.Attest.AuthMessage.parseFrom(httpResponse);
  }

  public static Ledger.MultiKeyImageStoreResponse multiKeyImageStoreQuery(
      Ledger.MultiKeyImageStoreRequest request, RestClient restClient)
      throws InvalidProtocolBufferException, NetworkException {
    byte[] httpResponse =
        restClient.makeRequest(
            "/gw/elvivik.KeyImageStoreAPI/MultiKeyImageStoreQuery", request.toByteArray());
    return Ledger.MultiKeyImageStoreResponse.parseFrom(httpResponse);
  }
}
