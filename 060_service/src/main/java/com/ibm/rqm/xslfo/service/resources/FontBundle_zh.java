/*
 * Chinese variant; zh_HK and zh_TW lookups fall back here before the base bundle.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle_zh extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.zh") }
	};
}
