/*
 * Static entry points that turn raw response text into a JSONObject and pass it to a
 * BaseJsonParser, or back out as a String. Both consume methods first check an "error" object and
 * throw when its code is non-zero. The parse methods skip that check and instead reject an object
 * with no keys. The BaseGenericParser overload hands the raw string straight to its parser.
 */
package com.galririo.threesixty.data.parser;

import com.google.gson.JsonParseException;
import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.parser.base.BaseGenericParser;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JmJSONParser {

	public static GalriRioType consume(BaseJsonParser<? extends GalriRioType> jsonParser,
									 String rawResponse)
			throws Exception {

		JSONObject response;
		try {
		response = new JSONObject(rawResponse);
		if (response.has("error")) {
			JSONObject error = response.optJSONObject("error");
			// An "error" value that is not an object gives null here and is treated as success. A
			// missing "code" makes getInt throw, and a non-zero code becomes a JSONException
			// carrying the "message" value.
			if (error != null && error.getInt("code") != 0) {
				throw new JSONException(error.getString("message"));
			}
			return jsonParser.parse(response);
		} else {
			// json ok
			return jsonParser.parse(response);
		}
		} catch (JSONException e) {
			throw e;
		}

	}
	
	/**
	 * Applies the same error-code check as the parser overload, but returns the response
	 * re-serialised as compact JSON text instead of a parsed entity.
	 */
	public static String consume(String rawResponse)
			throws Exception {

		JSONObject response;
		try {
		response = new JSONObject(rawResponse);
		if (response.has("error")) {
			JSONObject error = response.optJSONObject("error");
			if (error != null && error.getInt("code") != 0) {
				throw new JSONException(error.getString("message"));
			} else {
				// json ok
				try {
					return response.toString();
				}catch(OutOfMemoryError ex){
					throw ex;
				}
				catch (Exception e) {
					throw e;
				}
			}
			
		} else {
			// json ok	
			try {
				return response.toString();
			}catch(OutOfMemoryError ex){
				throw ex;
			}
			catch (Exception e) {
				throw e;
			}
		}
		} catch (JSONException e) {
			throw e;
		}

	}

	public static GalriRioType parse(BaseJsonParser<? extends GalriRioType> jsonParser, String json)
			throws Exception {

		JSONObject node;

		try {
			node = new JSONObject(json);
			Iterator<String> iter = node.keys();
			// Only the empty object "{}" fails this check, and it raises Gson's JsonParseException
			// rather than a JSONException. Any object with one or more keys is passed to the
			// parser.
			if (!iter.hasNext()) {
				throw new JsonParseException("Error parsing JSON response, object had no single child key.");
			}

			return jsonParser.parse(node);
		} catch (JSONException e) {
			throw e;
		}
	}

	/**
	 * Use this method when you have a custom {@link BaseGenericParser} implementation for the response json.
	 */
	@SuppressWarnings("rawtypes")
	public static Object parse(BaseGenericParser baseParser, String payload) throws Exception {
		// The payload text is not parsed or checked here, so the generic parser handles any error
		// content itself.
		return baseParser.parse(payload);	
	}


	/**
	 * Same key check and delegation as parse, but for a parser whose result is a String.
	 */
	public static Object parseToString(BaseJsonParser<String> jsonParser, String json) throws Exception {
		JSONObject node;

		try {
			node = new JSONObject(json);
			Iterator<String> iter = node.keys();
			if (!iter.hasNext()) {
				throw new JsonParseException("Error parsing JSON response, object had no single child key.");
			}

			return jsonParser.parse(node);
			
		} catch (JSONException e) {
			throw e;
		}

	}
}
