/*
 * Runs the Webservice POST helpers against a JDK HttpServer on a free local port. Each context
 * answers with a fixed status and body, and reply stores the request body in received so tests can
 * check the form encoding. The tests expect parsed JSON on a matching 200 reply. They expect null
 * on non-JSON, on the wrong JSON type, on a 500 status and on a refused connection.
 */
package com.abc.educationalgamesforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Runs Webservice against a small HTTP server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class WebserviceTest {
	/**
	 * Created and started before each test and stopped after it, so every test gets a fresh server
	 * and port.
	 */
	private HttpServer server;
	/**
	 * Scheme, host and chosen port, so a test only appends a path.
	 */
	private String base;
	/** The last form body the server received. */
	private String received;

	/**
	 * The space in the name tests the encoding: form URL encoding turns it into "+" and joins the
	 * pairs with "&", giving name=Kid+One&level=3.
	 */
	private final List<NameValuePair> pairs = Arrays.<NameValuePair>asList(
			new BasicNameValuePair("name", "Kid One"), new BasicNameValuePair("level", "3"));

	private void reply(HttpExchange exchange, int status, String body) throws IOException {
		// The request body is read in full before the response is sent, so the form the client
		// posted is captured on each call.
		received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// The content length is the UTF-8 byte count, which can differ from the string's character
		// count.
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		// Closing the response stream completes the exchange for the client.
		out.close();
	}

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/object", exchange -> reply(exchange, 200, "{\"status\":\"ok\",\"count\":2}"));
		server.createContext("/array", exchange -> reply(exchange, 200, "[{\"id\":1},{\"id\":2}]"));
		server.createContext("/text", exchange -> reply(exchange, 200, "not json"));
		server.createContext("/error", exchange -> reply(exchange, 500, "{\"status\":\"failed\"}"));
		server.start();
		// The real port is only known from the bound address.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@After
	public void stopServer() {
		// stop(0) closes the server without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	public void objectPostSendsTheFormAndParsesTheReply() throws Exception {
		JSONObject reply = Webservice.getObjectFromPost(base + "/object", pairs);
		assertEquals("ok", reply.getString("status"));
		assertEquals(2, reply.getInt("count"));
		assertEquals("name=Kid+One&level=3", received);
	}

	@Test
	public void arrayPostParsesTheReply() throws Exception {
		JSONArray reply = Webservice.getArrayFromPost(base + "/array", pairs);
		assertEquals(2, reply.length());
		assertEquals(2, reply.getJSONObject(1).getInt("id"));
		assertEquals("name=Kid+One&level=3", received);
	}

	@Test
	public void wrongReplyErrorStatusAndMissingServerGiveNull() throws IOException {
		assertNull(Webservice.getObjectFromPost(base + "/text", pairs));
		// /array returns valid JSON of the wrong type for the object helper, and /object does the
		// same for the array helper.
		assertNull(Webservice.getObjectFromPost(base + "/array", pairs));
		assertNull(Webservice.getArrayFromPost(base + "/object", pairs));
		// A 500 status gives null even though its body is valid JSON, so the status is checked,
		// not only the body.
		assertNull(Webservice.getObjectFromPost(base + "/error", pairs));
		assertNull(Webservice.getArrayFromPost(base + "/error", pairs));

		// Binding to port 0 and then closing the socket frees a port with nothing listening on it,
		// so the POST below is refused.
		ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		int closedPort = socket.getLocalPort();
		socket.close();
		assertNull(Webservice.getObjectFromPost("http://127.0.0.1:" + closedPort + "/object", pairs));
	}
}
