/*
 * Performs the Auth call over HTTP: the serialized request goes through restClient to the gateway
 * path for attest.AttestedApi/Auth, and the reply bytes are parsed back into an AuthMessage.
 */
package attest;

import com.google.protobuf.InvalidProtocolBufferException;
import com.mobilecoin.lib.exceptions.NetworkException;
import com.mobilecoin.lib.network.services.http.clients.RestClient;

public final class AttestedApiHttp {
    private AttestedApiHttp() {
    }

    public static Attest.AuthMessage auth(Attest.AuthMessage request, RestClient restClient)
            throws InvalidProtocolBufferException, NetworkException {
        return Attest.AuthMessage.parseFrom(restClient.makeRequest("/gw/attest.AttestedApi/Auth",
                request.toByteArray()));
    }
}
