package com.ibm.rqm.adapter.robot.icons;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Contains methods for loading images used by the adapter.
 */
public class AdapterImages {
	/**
	 * Loads the adapter icon from the gif beside this class; the caller owns the returned Image
	 * and must dispose it.
	 */
	public static Image getImage(Display display) {
		return new Image(display, AdapterImages.class.getResourceAsStream("rqmAdapt16.gif")); //$NON-NLS-1$
	}
}
