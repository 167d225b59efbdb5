// Stand-in for the JSON array class the screen capture program carries with it.
package com.ibm.asq.screen.capture.internal.json;

import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;
}
