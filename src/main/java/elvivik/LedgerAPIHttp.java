/*
 * Sends a single LedgerRequest over HTTP in place of the bidirectional gRPC stream. The serialized
 * bytes are posted through RestClient to /gw/elvivik.LedgerAPI/Request, and the reply bytes are
 * parsed as one LedgerResponse.
 */
package elvivik;

import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;

public final class LedgerAPIHttp {
  private LedgerAPIHttp() {}

  public static Ledger.LedgerResponse request(
      Ledger.LedgerRequest request, RestClient restClient)
      throws InvalidProtocolBufferException, NetworkException {
    byte[] httpResponse =
        restClient.makeRequest("/gw/elvivik.LedgerAPI/Request", request.toByteArray());
    return Ledger.LedgerResponse.parseFrom(httpResponse);
  }
}
