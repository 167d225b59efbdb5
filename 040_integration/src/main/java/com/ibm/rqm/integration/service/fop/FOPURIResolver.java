package com.ibm.rqm.integration.service.fop;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * Resolves images registered with this resolver, and loads other FOP resources from the class path.
 */
public class FOPURIResolver implements URIResolver
{
    private String imagePath = "fopImage/";
    private String fontsPath = "fonts/";

    private HashMap<String, InputStream> imageMap = new HashMap<String, InputStream>();

	public Source resolve(String xslFile, String base) throws TransformerException 
	{
		// Any other path containing '/' (not an image, not a font and not xhtml) is handed to the transformer
		// as a system id to load directly.
		if (xslFile.indexOf(imagePath) == -1 && xslFile.indexOf(fontsPath) == -1 && xslFile.indexOf("xhtml") == -1 && xslFile.indexOf("/") != -1)
		{
		    	Source s = new StreamSource(xslFile);
		    	return s;
		}
		
		// Image paths are served from streams registered through addImage.
		if (xslFile.indexOf(imagePath) != -1) {
	        	return imageAsStream(xslFile);
		}

		if (xslFile.indexOf(fontsPath) != -1) {
						
				// Fonts and bare names load from the class path under IFOPService.PATH; a missing
				// resource yields a StreamSource with a null stream.
				InputStream fontFile = this.getClass().getClassLoader()
	                    .getResourceAsStream(IFOPService.PATH + xslFile);
				StreamSource xsltSource = new StreamSource(fontFile);
				return xsltSource;
		}
		 	
		InputStream xslt = this.getClass().getClassLoader()
		    .getResourceAsStream(IFOPService.PATH + xslFile);

		StreamSource xsltSource = new StreamSource(xslt);
		return xsltSource;
		
	}
	
    private Source imageAsStream (String xslFile)
    {
    	// The image key is the href with every "fopImage/" removed, e.g. "fopImage/a.png" looks up
    	// "a.png".
    	xslFile = xslFile.replace(imagePath,"");
    	// An unregistered key gives a source with a null stream.
    	return new StreamSource(imageMap.get(xslFile));
    }

    public void addImage (String key, InputStream iis)
    {
    	// Each stream is stored, not copied, so it can be read only once; adding the same key
    	// again replaces it.
    	imageMap.put(key, iis);
    }
    
    public String getImagePath ()
    {
    	return imagePath;
    }
    
}
