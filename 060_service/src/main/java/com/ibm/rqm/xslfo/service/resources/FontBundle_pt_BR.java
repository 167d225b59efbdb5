/*
 * Brazilian Portuguese variant; ResourceBundle checks it before any pt bundle and the base
 * FontBundle.
 */
package com.ibm.rqm.xslfo.service.resources;

import java.util.ListResourceBundle;

public class FontBundle_pt_BR extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}

	private Object[][] contents = {
			{ "font-property", new String("printRequest.font.pt.BR") } 
	};
}
