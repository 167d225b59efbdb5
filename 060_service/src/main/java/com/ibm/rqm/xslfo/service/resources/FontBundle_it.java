/*
 * Italian variant of FontBundle; its font-property entry replaces the base bundle's value.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle_it extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.it") } 
	};
}
