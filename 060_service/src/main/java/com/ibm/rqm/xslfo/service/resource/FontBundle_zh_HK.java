package com.ibm.rqm.xslfo.service.resource;

import java.util.ListResourceBundle;

@SuppressWarnings("nls")
public class FontBundle_zh_HK extends ListResourceBundle{
	
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Overrides FontBundle_zh's font-property. Lookups of font-directory still fall back to
	 * FontBundle.
	 */
	private Object[][] contents = {{"font-property",  new String("printRequest.font.zh.HK")}};
}

/*
 * Local variables: 
 * **** no translate-start ****
 * c-basic-offset: 4
 * **** no translate-finish ****
 * End:
 */
