/*
 * Creates a new SWT image for the given display from the gif resource stored beside this class, so
 * each call makes a separate image.
 */
package com.ibm.rqm.adapter.rft.icons;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class AdapterImages {

	public static Image getImage(Display display) {
		return new Image(display, AdapterImages.class
				.getResourceAsStream("rqmAdapt16.gif")); //$NON-NLS-1$
	}

}
