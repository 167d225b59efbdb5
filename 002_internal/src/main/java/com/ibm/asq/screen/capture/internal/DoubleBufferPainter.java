/*
 * Lets a subclass paint a Canvas through the single abstract doPaint, either directly or via an
 * off-screen image. The constructor picks the route once from the canvas style and registers the
 * listeners. The buffer image is shared across paints and rebuilt only when the canvas size
 * changes.
 */
package com.ibm.asq.screen.capture.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;

public abstract class DoubleBufferPainter {

	/**
	 * Cached off-screen image; null before the first buffered paint, after a resize and after the
	 * canvas is disposed.
	 */
	private Image fBuffer;

	public DoubleBufferPainter(final Canvas canvas) {

		int style = canvas.getStyle();

		// Buffer manually only when the canvas paints no background and SWT does not buffer it
		final boolean useDoubleBuffer = (style & SWT.NO_BACKGROUND) != 0
				&& (style & SWT.DOUBLE_BUFFERED) == 0;

		canvas.addPaintListener(new PaintListener() {
			/**
			 * {@inheritDoc}
			 */
			public void paintControl(PaintEvent e) {
				if (useDoubleBuffer) {
					doubleBufferPaint(canvas, e);
				} else {
					doPaint(e);
				}
			}
		});
		if (useDoubleBuffer) {
			canvas.addDisposeListener(new DisposeListener() {

				/**
				 * {@inheritDoc}
				 */
				public void widgetDisposed(DisposeEvent e) {
					if (fBuffer != null) {
						fBuffer.dispose();
						fBuffer = null;
					}
				}

			});
		}

	}

	public abstract void doPaint(PaintEvent event);

	private void doubleBufferPaint(Canvas canvas, PaintEvent event) {
		GC eventGC = event.gc;
		Point size = canvas.getSize();

		// A canvas one pixel or less in either direction, such as 0x0 before layout, is not
		// painted at all.
		if (size.x <= 1 || size.y <= 1)
			return;

		if (fBuffer != null) {
			Rectangle r = fBuffer.getBounds();
			// A 200x100 buffer on a canvas now 250x100 is disposed so a new one is allocated
			// below.
			if (r.width != size.x || r.height != size.y) {
				fBuffer.dispose();
				fBuffer = null;
			}
		}
		if (fBuffer == null) {
			fBuffer = new Image(canvas.getDisplay(), size.x, size.y);
		}
		GC gc = new GC(fBuffer);
		try {
			canvas.drawBackground(gc, 0, 0, size.x, size.y);
			gc.setForeground(event.gc.getForeground());
			gc.setFont(event.gc.getFont());
			// doPaint draws into the buffer through the event; the original gc, saved in eventGC,
			// copies the buffer to the screen afterwards.
			event.gc = gc;
			doPaint(event);
		} finally {
			gc.dispose();
		}
		eventGC.drawImage(fBuffer, 0, 0);
	}
}
