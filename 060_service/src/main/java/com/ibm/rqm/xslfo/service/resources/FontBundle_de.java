/*
 * German variant of FontBundle; overrides the font-property entry with its own key string.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle_de extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.de") }
	};
}
