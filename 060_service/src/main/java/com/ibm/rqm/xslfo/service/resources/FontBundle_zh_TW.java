/*
 * Taiwan Chinese variant; ResourceBundle checks it before FontBundle_zh and then the base bundle.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle_zh_TW extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.zh.TW") }
	};
}
