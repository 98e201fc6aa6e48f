/*
 * Callback whose parse step hands back the OkHttp Response itself, unparsed.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

public abstract class ResponseCallback extends Callback<Response>
{

    @Override
    public Response parseNetworkResponse(Response response, int id)
    {
        // The request id is ignored here.
        return response;
    }
}
