/*
 * Sends url-encoded form posts and parses the reply body as a JSON object or array. Both public
 * methods share one private post helper and return null when the body does not parse.
 */
package com.abc.educationalgamesforkids;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class Webservice {

	private static String HTTPPost(String urlAddress, List<NameValuePair> nameValuePairs)
	{
		HttpParams myParams = new BasicHttpParams();
		// Both the connect wait and the read wait are capped at 60 seconds.
		HttpConnectionParams.setConnectionTimeout(myParams, 60000);
		HttpConnectionParams.setSoTimeout(myParams, 60000);

		DefaultHttpClient hc = new DefaultHttpClient(myParams);
		ResponseHandler<String> res = new BasicResponseHandler();

		HttpPost postMethod = new HttpPost(urlAddress);
		String response = "";
		try {
			postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			// BasicResponseHandler returns the body as text and throws for a status of 300 or
			// above; each failure is only printed, leaving response as the empty string.
			response = hc.execute(postMethod, res);
		} catch (UnsupportedEncodingException e) {				
			e.printStackTrace();
		} catch (ClientProtocolException e) {				
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return response;
	}


	public static JSONObject getObjectFromPost(String webServiceUrl, List<NameValuePair> nameValuePairs)
	{
		String response = HTTPPost(webServiceUrl, nameValuePairs);

		// The raw body is logged at error level on every call, including the empty string left by
		// a failed post.
		Log.e("getObjectFromPost",response);
		
		JSONObject ret = null;

		try {
			// An empty or non-object body makes the constructor throw, so the caller gets null.
			ret = new JSONObject(response);

		} catch(Exception e){
			Log.e("JSON", e.toString());
		}

		return ret;
	}


	public static JSONArray getArrayFromPost(String webServiceUrl, List<NameValuePair> nameValuePairs)
	{
		String response = HTTPPost(webServiceUrl, nameValuePairs);

		JSONArray ret = null;

		try {
			ret = new JSONArray(response);

		} catch(Exception e){
			Log.e("JSON", e.toString());
		}

		return ret;
	}

}
