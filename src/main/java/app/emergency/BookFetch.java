/*
 * Fetches the body for one url as a coroutine step and returns that body or null. j makes a fresh
 * copy through a with the given continuation and runs f with Unit. f builds a q_2 from url and
 * each params entry, passes request.e() to client.b, and reads response.k only when response.b()
 * is true. a.a_2.r receives the response on both the success and the failure path, and any
 * throwable ends in null.
 */
package app.emergency;

import D0.q_2;

import e5.A_2;
import e5.B_2;
import e5.u_2;

import kotlin.Unit;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

public final class BookFetch extends C4.j_2 implements J4.e_2 {
    public final u_2 client;
    public final Map params;
    public Object scope;
    public final String url;

    public BookFetch(String url, u_2 client, Map params, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.client = client;
        this.params = params;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object scope) {
        BookFetch fetch = new BookFetch(this.url, this.client, this.params, continuation);
        fetch.scope = scope;
        return fetch;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((BookFetch)this.a(((kotlin.coroutines.Continuation)continuation), scope)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            q_2 request = new q_2();
            request.s(this.url);
            // Keys and values are cast to String; any other type throws ClassCastException, which
            // the outer catch turns into null.
            for(Map.Entry entry: (Set<Map.Entry>)this.params.entrySet()) {
                request.k(((String)entry.getKey()), ((String)entry.getValue()));
            }

            A_2 response = this.client.b(request.e()).e();
            Object body;
            try {
                if(response.b()) {
                    B_2 responseBody = response.k;
                    body = responseBody != null ? responseBody.e() : null;
                }
                else {
                    body = null;
                }
            }
            catch(Throwable e) {
                // The throwable is passed along before rethrowing, and the outer catch then
                // returns null.
                a.a_2.r(response, e);
                throw e;
            }

            a.a_2.r(response, null);
            return body;
        }
        catch(Throwable e) {
            // Any failure while fetching yields no body
            return null;
        }
    }
}
