package com.mobilecoin.lib.network.services.http.clients;

import com.mobilecoin.lib.exceptions.NetworkException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts protobuf bodies to one server, given by its base URL such as "http://localhost:8080".
 */
public class RestClient {
    private final String baseUrl;

    public RestClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * POSTs the body to the base URL plus path and returns the reply's body. A status outside 2xx,
     * or a failure to reach the server, throws NetworkException.
     */
    public byte[] makeRequest(String path, byte[] body) throws NetworkException {
        int status;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            status = connection.getResponseCode();
            if (status / 100 == 2) {
                try (InputStream in = connection.getInputStream()) {
                    return in.readAllBytes();
                }
            }
            connection.disconnect();
        } catch (IOException e) {
            throw new NetworkException("POST " + path + " failed: " + e, e);
        }
        throw new NetworkException("POST " + path + " answered HTTP " + status);
    }
}
