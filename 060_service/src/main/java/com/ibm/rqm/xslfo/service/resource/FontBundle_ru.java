package com.ibm.rqm.xslfo.service.resource;

import java.util.ListResourceBundle;

@SuppressWarnings("nls")
public class FontBundle_ru extends ListResourceBundle{
	
	public Object[][] getContents() {
		return contents;
	}
	
	
	/**
	 * Overrides only font-property. Lookups of font-directory fall back to the base FontBundle.
	 */
	private Object[][] contents = {{"font-property",  new String("printRequest.font.ru")}};
}

/*
 * Local variables: 
 * **** no translate-start ****
 * c-basic-offset: 4
 * **** no translate-finish ****
 * End:
 */
