/*
 * Shows a movable, resizable shell that frames part of the screen, captures the pixels under its
 * canvas, and lets the user annotate them with pen strokes, ovals, rounded rectangles, arrows or
 * movable text boxes. When no image is preset, updateRegion cuts the canvas area out of the
 * shell's region so the screen shows through. capture then copies those screen pixels into a
 * working image, plus a separate copy that undo restores. The Scribbler draws previews on the
 * canvas and commits shapes into the working image, and getCapturedImageCropped merges text boxes
 * into a new image. Eight ResizeHandle controls with WindowSizer, and WindowMover on the border,
 * resize and move the shell; settings go through an IMemento, and open must run before any method
 * that touches the shell or canvas.
 */
package com.ibm.asq.screen.capture.internal;

import org.eclipse.ui.IMemento;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.swt.graphics.Transform;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tracker;

public class ScreenCaptureWindow {

	/**
	 * Memento keys that saveSettings writes and initialize reads back for drawing style, drawing
	 * colour and shell bounds.
	 */
	private static final String PREF_SIZE_HEIGHT = "SIZE_HEIGHT";
	private static final String PREF_SIZE_WIDTH = "SIZE_WIDTH";
	private static final String PREF_LOCATION_Y = "LOCATION_Y";
	private static final String PREF_LOCATION_X = "LOCATION_X";
	private static final String PREF_DRAW_COLOR = "DRAW_COLOR";
	private static final String PREF_DRAW_STYLE = "DRAW_STYLE";

	/**
	 * Draw style: Pen
	 */
	static final int DRAW_PEN = 0;
	/**
	 * Draw style: Oval
	 */
	static final int DRAW_OVAL = 1;
	/**
	 * Draw style: Rectangle
	 */
	static final int DRAW_RECTANGLE = 2;
	/**
	 * Draw style: Arrow
	 */
	static final int DRAW_ARROW = 3;
	/**
	 * Draw style: Text
	 */
	static final int DRAW_TEXT = 4;

	/**
	 * Shell size used when neither saved settings nor explicit capture bounds supply one.
	 */
	private static final int DEFAULT_WIDTH = 640;
	private static final int DEFAULT_HEIGHT = 480;

	/**
	 * Minimum edge a resize handle reports from computeSize; also extra padding added to text box
	 * trim sizes and the upward offset of a new text box from the click point.
	 */
	private static final int BORDER_MIN_SIZE = 10;

	/**
	 * Starting and minimum content width of a new text box; TEXT_MARGIN is both the inner grid
	 * margin of the box and its leftward offset from the click.
	 */
	private static final int TEXT_WIDTH_DEFAULT = 100;
	private static final int TEXT_MARGIN = 5;

	/**
	 * Directions of the eight resize handles; WindowSizer stores the pressed one in
	 * fLastDirection, and resizeImage reads it to decide which image edge stays fixed.
	 */
	private static final int N = 0;
	private static final int E = 1;
	private static final int S = 2;
	private static final int W = 3;
	private static final int NW = 4;
	private static final int NE = 5;
	private static final int SE = 6;
	private static final int SW = 7;

	/**
	 * Stroke width for every shape; also the padding around redraw rectangles and the smallest
	 * width or height toBoundingBox returns.
	 */
	private static final int LINE_WIDTH = 3;

	/**
	 * On Mac and GTK, moving and resizing go through a modal Tracker instead of following
	 * MouseMove events; on Cocoa, focus is not handed back to the parent shell after a mouse-up.
	 */
	private static boolean fgIsMac = "carbon".equals(SWT.getPlatform()) || "cocoa".equals(SWT.getPlatform());
	private static boolean fgIsCocoa = "cocoa".equals(SWT.getPlatform());
	private static boolean fgIsLinux = "gtk".equals(SWT.getPlatform());

	private Display fDisplay;
	private Shell fShell, fParentShell;
	/**
	 * fCapturedImage is the working image that the canvas paints at 0,0 and the Scribbler draws
	 * into; fCapturedImageForUndo holds its pixels as captured, for undo to copy back.
	 */
	private Image fCapturedImage, fCapturedImageForUndo;
	private Composite fCanvasContainer;
	private Canvas fCanvas;
	private Cursor fPenCursor;
	/**
	 * fDrawingColor holds an SWT system colour constant such as SWT.COLOR_RED, resolved with
	 * getSystemColor each time it is used, so no Color needs disposing.
	 */
	private int fDrawingStyle, fDrawingColor = SWT.COLOR_RED;
	/**
	 * Direction of the most recent handle press, shared by every WindowSizer and read by
	 * resizeImage.
	 */
	private int fLastDirection;
	/**
	 * x and y of -1 mean no saved position; fixBounds then places the shell with getInitialBounds.
	 */
	private Rectangle fInitialBounds = new Rectangle(-1, -1, DEFAULT_WIDTH, DEFAULT_HEIGHT);
	private Font fTextFont;

	/**
	 * fResources collects fonts, cursors and handle images created here so dispose can free them
	 * together; fTextBoxes holds every text box the Scribbler creates, including ones already
	 * disposed after losing focus while empty, so readers check isDisposed.
	 */
	private List<Resource> fResources;
	private List<Composite> fTextBoxes;

	/**
	 * Small canvas at one edge or corner of the frame that paints its direction's handle image,
	 * shows the matching sizing cursor and forwards presses to a WindowSizer.
	 */
	class ResizeHandle extends Canvas {
		private Image fImage;
		private int fDirection;

		ResizeHandle(Composite parent, int direction, GridData gridData, int cursor) {
			super(parent, SWT.NONE);
			fDirection = direction;
			fImage = getImage(direction);
			setLayoutData(gridData);
			setCursor(fDisplay.getSystemCursor(cursor));
			// The initial size comes from the image, but computeSize reports at least
			// BORDER_MIN_SIZE per axis to the grid layout: a 6x6 image is laid out as 10x10.
			setSize(fImage.getBounds().width, fImage.getBounds().height);

			addListener(SWT.Paint, new Listener() {
				@Override
				public void handleEvent(Event event) {
					onPaint(event.gc);
				}
			});

			// Each handle gets its own sizer, so press anchors and start bounds are not shared;
			// only fLastDirection is.
			WindowSizer sizer = new WindowSizer();
			addListener(SWT.MouseDown, sizer);
			addListener(SWT.MouseUp, sizer);
		}

		int getDirection() {
			return fDirection;
		}

		/**
		 * Skips drawing while the handle has no area, for example before its first layout.
		 */
		protected void onPaint(GC gc) {
			Point e = getSize();
			if (e.x > 0 && e.y > 0) {
				gc.drawImage(fImage, 0, 0);
			}
		}

		@Override
		public Point computeSize(int wHint, int hHint, boolean changed) {
			// Only unspecified hints are replaced; an explicit hint from the layout is returned
			// unchanged.
			if (wHint == SWT.DEFAULT) {
				wHint = Math.max(fImage.getBounds().width, BORDER_MIN_SIZE);
			}
			if (hHint == SWT.DEFAULT) {
				hHint = Math.max(fImage.getBounds().height, BORDER_MIN_SIZE);
			}
			return new Point(wHint, hHint);
		}
	}

	/**
	 * Listens on the canvas. For shapes, MouseDown opens one GC on the working image and one on
	 * the canvas and adds a MouseMove listener; moves draw previews (pen strokes go straight into
	 * the image); MouseUp commits the final shape into the image, repaints, and disposes both GCs.
	 * For text style, MouseDown creates a movable text box instead.
	 */
	class Scribbler implements Listener {
		/**
		 * fAnchor is the press point, fLast the latest move point, and fLastDrawn the move point
		 * before it; fLastDrawn is reset to 0 on each press.
		 */
		int fAnchorX, fAnchorY, fLastX, fLastY, fLastDrawnX, fLastDrawnY;
		GC fImageGC, fCanvasGC;

		@Override
		public void handleEvent(Event e) {
			// Read on every event; the text box listeners capture the MouseDown value, so their
			// size limits use the canvas area at the time the box was created.
			final Rectangle canvasArea = fCanvas.getClientArea();
			switch (e.type) {
			case SWT.MouseDown:
				Color color = fDisplay.getSystemColor(fDrawingColor);

				fAnchorX = fLastX = e.x;
				fAnchorY = fLastY = e.y;
				// Zero marks "no drag move yet", which the arrow branch of MouseUp checks.
				fLastDrawnX = 0;
				fLastDrawnY = 0;

				if (fDrawingStyle != DRAW_TEXT) {
					// Both GCs get the same colour, antialiasing and width so the committed shape
					// matches its preview.
					fImageGC = new GC(fCapturedImage);
					fImageGC.setAdvanced(true);
					fImageGC.setForeground(color);
					fImageGC.setAntialias(SWT.ON);
					fImageGC.setLineWidth(LINE_WIDTH);

					fCanvasGC = new GC(fCanvas);
					fCanvasGC.setAdvanced(true);
					fCanvasGC.setForeground(color);
					fCanvasGC.setAntialias(SWT.ON);
					fCanvasGC.setLineWidth(LINE_WIDTH);

					// MouseMove is listened to only while the button is down; MouseUp removes it
					// again.
					fCanvas.addListener(SWT.MouseMove, this);
				} else {
					// The box is added to fTextBoxes so that colour changes, undo, reset and
					// export can reach it.
					final Composite textBox = new Composite(fCanvas, SWT.BORDER);
					fTextBoxes.add(textBox);
					textBox.setCursor(fCanvas.getDisplay().getSystemCursor(SWT.CURSOR_SIZEALL));
					textBox.setBackground(fCanvas.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
					textBox.setLayout(new GridLayout(1, false));
					((GridLayout) textBox.getLayout()).marginWidth = TEXT_MARGIN;
					((GridLayout) textBox.getLayout()).marginHeight = TEXT_MARGIN;

					// Drags the box inside the canvas: origin is the press offset within the box,
					// and each move maps the pointer into canvas coordinates and subtracts that
					// offset so the grabbed point stays under the cursor; leaving the box ends the
					// drag like a release.
					Listener moveListener = new Listener() {
						Point origin;

						@Override
						public void handleEvent(Event e) {
							switch (e.type) {
							case SWT.MouseDown:
								origin = new Point(e.x, e.y);
								((Control) e.widget).addListener(SWT.MouseMove, this);
								((Control) e.widget).addListener(SWT.MouseExit, this);
								break;
							case SWT.MouseUp:
							case SWT.MouseExit:
								origin = null;
								((Control) e.widget).removeListener(SWT.MouseMove, this);
								((Control) e.widget).removeListener(SWT.MouseExit, this);
								break;
							case SWT.MouseMove:
								if (origin != null) {
									Point p = fShell.getDisplay().map(textBox, fCanvas, e.x, e.y);
									textBox.setLocation(p.x - origin.x, p.y - origin.y);
								}
								break;
							}
						}
					};
					textBox.addListener(SWT.MouseDown, moveListener);
					textBox.addListener(SWT.MouseUp, moveListener);

					final StyledText text = new StyledText(textBox, SWT.WRAP);
					text.setForeground(color);
					text.setBackground(fCanvas.getDisplay().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
					text.setFont(fTextFont);
					text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					// A sample character measures one wrapped line at the default width; that
					// height becomes the box's minimum content height before the text is cleared.
					text.setText("Q");
					final int preferredHeight = text.computeSize(TEXT_WIDTH_DEFAULT, SWT.DEFAULT).y;
					text.setText("");

					// Places the box a little left of and above the click, clamped at 0, then
					// shifts it left or up so 15 px stay free when the canvas is big enough; e.g.
					// canvas width 400 and click x 380 give 375+100+15 = 490 > 400, and 400-115 =
					// 285 > 0, so x becomes 285.
					Point location = new Point(Math.max(0, fAnchorX - TEXT_MARGIN), Math.max(0, fAnchorY - BORDER_MIN_SIZE));
					if (location.x + TEXT_WIDTH_DEFAULT + 15 > canvasArea.width && canvasArea.width - TEXT_WIDTH_DEFAULT - 15 > 0) {
						location.x = canvasArea.width - TEXT_WIDTH_DEFAULT - 15;
					}
					if (location.y + preferredHeight + 15 > canvasArea.height && canvasArea.height - preferredHeight - 15 > 0) {
						location.y = canvasArea.height - preferredHeight - 15;
					}
					// Content size is cut to the canvas space left of the position; computeTrim
					// adds the border and margins, and BORDER_MIN_SIZE more is added in each axis.
					Point size = new Point(Math.min(TEXT_WIDTH_DEFAULT, canvasArea.width - location.x), Math.min(preferredHeight, canvasArea.height - location.y));
					Rectangle trimArea = textBox.computeTrim(location.x, location.y, size.x, size.y);
					trimArea.width += BORDER_MIN_SIZE;
					trimArea.height += BORDER_MIN_SIZE;
					textBox.setBounds(trimArea);

					// Focus goes to the new text so typing starts there at once.
					text.setFocus();

					// Grows the box as text changes: the unwrapped width is capped to the canvas
					// space right of the box less 15, the height is recomputed wrapping at that
					// width and capped the same way, and the box is resized only when a dimension
					// reaches its default, never below the defaults.
					text.addModifyListener(new ModifyListener() {
						@Override
						public void modifyText(ModifyEvent e) {
							Point location = textBox.getLocation();
							Point preferredSize = text.computeSize(SWT.DEFAULT, SWT.DEFAULT);
							preferredSize.x = Math.min(preferredSize.x, canvasArea.width - location.x - 15);
							preferredSize = text.computeSize(preferredSize.x, SWT.DEFAULT);
							preferredSize.y = Math.min(preferredSize.y, canvasArea.height - location.y - 15);
							if (preferredSize.x >= TEXT_WIDTH_DEFAULT || preferredSize.y >= preferredHeight) {
								Rectangle trimArea = textBox.computeTrim(location.x, location.y, Math.max(TEXT_WIDTH_DEFAULT, preferredSize.x), Math.max(preferredHeight, preferredSize.y));
								trimArea.width += BORDER_MIN_SIZE;
								trimArea.height += BORDER_MIN_SIZE;
								textBox.setSize(trimArea.width, trimArea.height);
							}
						}
					});
					// An empty or whitespace-only box is disposed as soon as its text loses focus;
					// its entry stays in fTextBoxes.
					text.addFocusListener(new FocusAdapter() {
						@Override
						public void focusLost(FocusEvent e) {
							if (text.getText().trim().length() == 0) {
								text.getParent().dispose();
							}
						}
					});
					// Escape moves focus to the shell, so the text loses focus and the empty-box
					// check above runs.
					text.addTraverseListener(new TraverseListener() {
						@Override
						public void keyTraversed(TraverseEvent e) {
							if (e.detail == SWT.TRAVERSE_ESCAPE) {
								fShell.setFocus();
							}
						}
					});
				}
				break;

			case SWT.MouseUp:
				// Text style needs no work on release; the box was made on press.
				if (fDrawingStyle != DRAW_TEXT) {
					fCanvas.removeListener(SWT.MouseMove, this);
					// fImageGC stays set after disposal, so this check skips a release that
					// follows an already finished stroke.
					if (fImageGC != null && !fImageGC.isDisposed()) {
						switch (fDrawingStyle) {
						case DRAW_PEN:
							// Pen: the last segment runs from the final move point to the release
							// point.
							fImageGC.drawLine(fLastX, fLastY, e.x, e.y);
							redrawBoundingBox(fLastX, fLastY, e.x, e.y, LINE_WIDTH);
							break;
						case DRAW_OVAL:
							// Oval and rectangle are drawn once into the image; the redraw
							// repaints that area from the image, replacing the preview.
							drawOval(fImageGC, fAnchorX, fAnchorY, e.x, e.y);
							redrawBoundingBox(fAnchorX, fAnchorY, e.x, e.y, LINE_WIDTH);
							break;
						case DRAW_RECTANGLE:
							drawRoundRectangle(fImageGC, fAnchorX, fAnchorY, e.x, e.y, LINE_WIDTH * 4, LINE_WIDTH * 4);
							redrawBoundingBox(fAnchorX, fAnchorY, e.x, e.y, LINE_WIDTH);
							break;
						case DRAW_ARROW:
							// Arrow: committed only when both coordinates of fLastDrawn are
							// nonzero, i.e. after at least one drag move; the tip becomes that
							// earlier move point, not the release point, and arrows within 20 px
							// of the anchor in both axes are not drawn.
							if (fLastDrawnX != 0 && fLastDrawnY != 0) {
								fLastX = fLastDrawnX;
								fLastY = fLastDrawnY;
								if (Math.abs(fAnchorX - fLastX) > 20 || Math.abs(fAnchorY - fLastY) > 20) {
									drawArrow(fImageGC);
								}
								// The whole canvas is repainted because an arrowhead can reach
								// outside the anchor-to-tip box.
								redrawBoundingBox(canvasArea.x, canvasArea.y, canvasArea.x + canvasArea.width, canvasArea.y + canvasArea.height, LINE_WIDTH);
							}
							break;
						}
						// A fresh image GC is made on each press, so each stroke disposes its own.
						fImageGC.dispose();
					}
					if (fCanvasGC != null) {
						fCanvasGC.dispose();
					}
					// Returns keyboard focus to the parent shell after each stroke, except on
					// Cocoa.
					if (!fgIsCocoa) {
						fParentShell.setFocus();
					}
				}
				break;

			case SWT.MouseMove:
				// Moves without the left button held are ignored.
				if ((e.stateMask & SWT.BUTTON1) == 0) {
					break;
				}
				// The previous point is kept before fLast advances; arrow commit uses it.
				fLastDrawnX = fLastX;
				fLastDrawnY = fLastY;
				switch (fDrawingStyle) {
				case DRAW_PEN:
					// Pen strokes go straight into the image one segment at a time, and only each
					// segment's box, padded by the line width, is repainted.
					fImageGC.drawLine(fLastX, fLastY, e.x, e.y);
					redrawBoundingBox(fLastX, fLastY, e.x, e.y, LINE_WIDTH);
					break;
				case DRAW_OVAL:
					// The old preview is erased by repainting its box from the image, then the new
					// preview is drawn on the canvas GC only; the image stays unchanged until
					// release.
					redrawBoundingBox(fAnchorX, fAnchorY, fLastX, fLastY, LINE_WIDTH);
					drawOval(fCanvasGC, fAnchorX, fAnchorY, e.x, e.y);
					break;
				case DRAW_RECTANGLE:
					redrawBoundingBox(fAnchorX, fAnchorY, fLastX, fLastY, LINE_WIDTH);
					drawRoundRectangle(fCanvasGC, fAnchorX, fAnchorY, e.x, e.y, LINE_WIDTH * 4, LINE_WIDTH * 4);
					break;
				case DRAW_ARROW:
					// The arrow preview uses fLast, the previous move point, so it lags the
					// pointer by one event.
					redrawBoundingBox(canvasArea.x, canvasArea.y, canvasArea.x + canvasArea.width, canvasArea.y + canvasArea.height, LINE_WIDTH);
					if (Math.abs(fAnchorX - fLastX) > 20 || Math.abs(fAnchorY - fLastY) > 20) {
						drawArrow(fCanvasGC);
					}
					break;
				}
				fLastX = e.x;
				fLastY = e.y;
				break;
			}
		}

		/**
		 * Draws the shaft from anchor to fLast, then two head strokes as if the arrow pointed
		 * along +x, rotated about the tip by the vector angle; each head stroke starts 12 px
		 * behind the tip and 6 px to a side. Line cap and transform are restored so later drawing
		 * on the same GC is not rotated.
		 */
		private void drawArrow(GC gc) {
			gc.drawLine(fAnchorX, fAnchorY, fLastX, fLastY);

			Transform transform = new Transform(fDisplay);
			double degrees = calculateVectorDegrees();
			transform.translate(fLastX, fLastY);
			transform.rotate((float) degrees);
			transform.translate(-fLastX, -fLastY);
			gc.setTransform(transform);

			int lineCap = gc.getLineCap();
			gc.setLineCap(SWT.CAP_ROUND);
			int cupDistance = LINE_WIDTH * 4;
			int cupWidth = LINE_WIDTH * 4;
			gc.drawLine(fLastX - cupDistance, fLastY - cupWidth / 2, fLastX, fLastY);
			gc.drawLine(fLastX - cupDistance, fLastY + cupWidth / 2, fLastX, fLastY);
			gc.setLineCap(lineCap);

			transform.dispose();
			gc.setTransform(null);
		}

		/**
		 * Angle in degrees, 0 to 360, of the anchor-to-last vector on screen, where y grows
		 * downward so angles turn clockwise. Axis-aligned cases come first so the atan division
		 * never has a zero denominator. Anchor (0,0) to (10,10) gives atan(1) = 45; anchor (10,0)
		 * to (0,10) falls in the second branch, 180-45 = 135.
		 */
		private double calculateVectorDegrees() {
			int x1 = fAnchorX;
			int y1 = fAnchorY;
			int x2 = fLastX;
			int y2 = fLastY;

			double degrees = 0f;
			if (x1 - x2 == 0 && y2 > y1) {
				degrees = 90f;
			} else if (x1 - x2 == 0 && y1 > y2) {
				degrees = 270f;
			} else if (y1 - y2 == 0 && x1 > x2) {
				degrees = 180f;
			} else if (x1 - x2 == 0 || y1 - y2 == 0) {
				degrees = 0;
			} else {
				degrees = Math.toDegrees(Math.atan((double) Math.abs(y1 - y2) / Math.abs(x1 - x2)));
				if (x1 > x2 && y1 < y2) { // Quadrant II
					degrees = 180 - degrees;
				} else if (x1 > x2 && y1 > y2) { // Quadrant III
					degrees += 180;
				} else if (x1 < x2 && y1 > y2) { // Quadrant IV
					degrees = 360 - degrees;
				}
			}
			return degrees;
		}

		/**
		 * Normalises the two corners, so the drag direction does not matter.
		 */
		private void drawRoundRectangle(GC canvasGC, int x1, int y1, int x2, int y2, int arcWidth, int arcHeight) {
			Rectangle box = toBoundingBox(x1, y1, x2, y2);
			canvasGC.drawRoundRectangle(box.x, box.y, box.width, box.height, arcWidth, arcHeight);
		}

		/**
		 * Normalises the two corners, so the drag direction does not matter.
		 */
		private void drawOval(GC canvasGC, int x1, int y1, int x2, int y2) {
			Rectangle box = toBoundingBox(x1, y1, x2, y2);
			canvasGC.drawOval(box.x, box.y, box.width, box.height);
		}

		/**
		 * Repaints the box padded by lw on each side; false leaves child text boxes alone, and
		 * update paints at once so a preview drawn right after is not overwritten by a later
		 * queued paint. Points (10,10) and (20,30) with lw 3 give box 10,10,10,20 and redraw
		 * 7,7,16,26.
		 */
		private void redrawBoundingBox(int x1, int y1, int x2, int y2, int lw) {
			Rectangle boundingBox = toBoundingBox(x1, y1, x2, y2);
			Rectangle redrawBox = new Rectangle(boundingBox.x - lw, boundingBox.y - lw, boundingBox.width + 2 * lw, boundingBox.height + 2 * lw);
			fCanvas.redraw(redrawBox.x, redrawBox.y, redrawBox.width, redrawBox.height, false);
			fCanvas.update();
		}

		/**
		 * Sorts the corners and gives each axis at least LINE_WIDTH, so a horizontal or vertical
		 * stroke still has an area: (20,5) and (10,5) give 10,5,10,3.
		 */
		private Rectangle toBoundingBox(int x1, int y1, int x2, int y2) {
			int minX = Math.min(x1, x2);
			int minY = Math.min(y1, y2);
			int width = Math.max(x1, x2) - minX;
			int height = Math.max(y1, y2) - minY;
			return new Rectangle(minX, minY, Math.max(width, LINE_WIDTH), Math.max(height, LINE_WIDTH)); // Line
																										// width
		}

	}

	/**
	 * Moves the shell while its border is dragged: on Mac and GTK a modal Tracker returns the
	 * final bounds; elsewhere moves follow the pointer minus the press offset until release or
	 * exit.
	 */
	class WindowMover implements Listener {
		Point fOrigin;

		@Override
		public void handleEvent(Event e) {
			switch (e.type) {
			case SWT.MouseDown:
				if (fgIsMac || fgIsLinux) {
					Rectangle bounds = track(fShell, SWT.NONE);
					if (bounds != null) {
						fShell.setLocation(bounds.x, bounds.y);
					}
				} else {
					fOrigin = new Point(e.x, e.y);
					((Control) e.widget).addListener(SWT.MouseMove, this);
					((Control) e.widget).addListener(SWT.MouseExit, this);
				}
				break;
			case SWT.MouseExit:
			case SWT.MouseUp:
				fOrigin = null;
				((Control) e.widget).removeListener(SWT.MouseMove, this);
				((Control) e.widget).removeListener(SWT.MouseExit, this);
				// Focus goes back to the parent shell after a move, except on Cocoa.
				if (!fgIsCocoa) {
					fParentShell.setFocus();
				}
				break;
			case SWT.MouseMove:
				if (fOrigin != null) {
					// Maps the pointer to display coordinates and subtracts the grab offset to get
					// the new shell location.
					Point p = fShell.getDisplay().map((Control) fShell, null, e.x, e.y);
					fShell.setLocation(p.x - fOrigin.x, p.y - fOrigin.y);
				}
				break;
			}
		}
	}

	/**
	 * Resizes the shell from a handle: on Mac and GTK a modal Tracker returns bounds for resize;
	 * elsewhere each move recomputes bounds from the press state.
	 */
	class WindowSizer implements Listener {
		int fAnchorX, fAnchorY;
		Rectangle fShellBounds;
		Point fMinSize;

		/**
		 * Tracker flags that let only the edges on the pressed handle's side move; an unknown
		 * direction gives plain SWT.RESIZE.
		 */
		private int getTrackerStyle(int direction) {
			switch (direction) {
			case N:
				return SWT.UP | SWT.RESIZE;
			case E:
				return SWT.RIGHT | SWT.RESIZE;
			case W:
				return SWT.LEFT | SWT.RESIZE;
			case S:
				return SWT.DOWN | SWT.RESIZE;
			case NW:
				return SWT.UP | SWT.LEFT | SWT.RESIZE;
			case NE:
				return SWT.UP | SWT.RIGHT | SWT.RESIZE;
			case SW:
				return SWT.DOWN | SWT.LEFT | SWT.RESIZE;
			case SE:
				return SWT.DOWN | SWT.RIGHT | SWT.RESIZE;
			}
			return SWT.RESIZE;
		}

		@Override
		public void handleEvent(Event e) {
			switch (e.type) {
			case SWT.MouseDown:
				// This listener is registered only on ResizeHandle controls, so the cast holds.
				fLastDirection = ((ResizeHandle) e.widget).getDirection();
				if (fgIsMac || fgIsLinux) {
					if (e.widget instanceof Control) {
						Rectangle bounds = track(fShell, getTrackerStyle(fLastDirection));
						if (bounds != null) {
							resize(bounds);
						}
					}
				} else {
					// Press point in display coordinates, shell bounds and minimum size are
					// recorded once; each move computes from these fixed values, so differences do
					// not accumulate.
					Point p = ((Control) e.widget).toDisplay(e.x, e.y);
					fAnchorX = p.x;
					fAnchorY = p.y;
					fShellBounds = fShell.getBounds();
					fMinSize = fShell.getMinimumSize();
					if (e.widget instanceof Control) {
						((Control) e.widget).addListener(SWT.MouseMove, this);
					}
				}
				break;
			case SWT.MouseUp:
				if (e.widget instanceof Control) {
					((Control) e.widget).removeListener(SWT.MouseMove, this);
				}
				if (!fgIsCocoa) {
					fParentShell.setFocus();
				}
				break;
			case SWT.MouseMove:
				if (e.widget instanceof Control) {
					Point p = ((Control) e.widget).toDisplay(e.x, e.y);
					int wDif = p.x - fAnchorX;
					int hDif = p.y - fAnchorY;
					Rectangle newBounds = new Rectangle(fShellBounds.x, fShellBounds.y, fShellBounds.width, fShellBounds.height);
					// Edges on the pressed side move by the pointer delta; e.g. the W handle on
					// bounds 100,100,640,480 dragged 30 px left gives wDif -30, so x 70 and width
					// 670.
					switch (fLastDirection) {
					case N:
						newBounds.y += hDif;
						newBounds.height -= hDif;
						break;
					case W:
						newBounds.x += wDif;
						newBounds.width -= wDif;
						break;
					case E:
						newBounds.width += wDif;
						break;
					case S:
						newBounds.height += hDif;
						break;
					case NW:
						newBounds.x += wDif;
						newBounds.y += hDif;
						newBounds.width -= wDif;
						newBounds.height -= hDif;
						break;
					case SW:
						newBounds.x += wDif;
						newBounds.width -= wDif;
						newBounds.height += hDif;
						break;
					case SE:
						newBounds.width += wDif;
						newBounds.height += hDif;
						break;
					case NE:
						newBounds.y += hDif;
						newBounds.width += wDif;
						newBounds.height -= hDif;
						break;
					}
					// Width and height are raised to the shell's minimum (48x48 from create); a
					// computed width of 30 becomes 48.
					if (newBounds.width < fMinSize.x) {
						newBounds.width = fMinSize.x;
					}
					if (newBounds.height < fMinSize.y) {
						newBounds.height = fMinSize.y;
					}
					fShell.setBounds(newBounds);
				}
				break;
			}
		}

	}

	/**
	 * Creates the capture window.
	 * 
	 * @param parentShell
	 *            the shell to use as the window's parent.
	 */
	public ScreenCaptureWindow(Shell parentShell) {
		// Only stores the parent and empty lists; no widget exists until open.
		fTextBoxes = new ArrayList<Composite>();
		fResources = new ArrayList<Resource>();
		fParentShell = parentShell;
	}

	/**
	 * Restore previous properties of this window, e.g. location/position,
	 * size and drawing settings.
	 * 
	 * @param settings
	 *            The previous state of this window, can be null
	 */
	void initialize(IMemento settings) {
		// A null memento or a missing key yields the defaults; before open, the setters only store
		// values.
		setDrawingColor(getInteger(settings, PREF_DRAW_COLOR, SWT.COLOR_RED));
		setDrawingStyle(getInteger(settings, PREF_DRAW_STYLE, DRAW_PEN));
		Rectangle bounds = new Rectangle(0, 0, 0, 0);
		bounds.x = getInteger(settings, PREF_LOCATION_X, -1);
		bounds.y = getInteger(settings, PREF_LOCATION_Y, -1);
		bounds.width = getInteger(settings, PREF_SIZE_WIDTH, DEFAULT_WIDTH);
		bounds.height = getInteger(settings, PREF_SIZE_HEIGHT, DEFAULT_HEIGHT);
		fInitialBounds = bounds;
	}

	/**
	 * Save the properties of this window, e.g. location/position, size and
	 * drawing settings.
	 * 
	 * @param memento
	 *            Must not be null
	 */
	void saveSettings(IMemento memento) {
		// Style and colour are always saved, bounds only while the shell exists; the shell must
		// have been created by open.
		memento.putInteger(PREF_DRAW_STYLE, fDrawingStyle);
		memento.putInteger(PREF_DRAW_COLOR, fDrawingColor);
		if (!getShell().isDisposed()) {
			Rectangle capBounds = getShell().getBounds();
			memento.putInteger(PREF_LOCATION_X, capBounds.x);
			memento.putInteger(PREF_LOCATION_Y, capBounds.y);
			memento.putInteger(PREF_SIZE_WIDTH, capBounds.width);
			memento.putInteger(PREF_SIZE_HEIGHT, capBounds.height);
		}
	}

	/**
	 * Sets the drawing color to be used when drawing (annotating) on the
	 * captured image.
	 * 
	 * @param drawingColor
	 *            the color to use when drawing.
	 */
	public void setDrawingColor(int drawingColor) {
		this.fDrawingColor = drawingColor;
		// Before the shell exists, the colour is only stored, for the next stroke or text box.
		if (fShell == null || fShell.isDisposed()) {
			return;
		}

		// Change text box color if they have a selection
		for (Composite textBox : fTextBoxes) {
			if (!textBox.isDisposed()) {
				// The first child of each text box is its StyledText; setForeground recolours all
				// of that box's text, not only the selected part.
				StyledText text = (StyledText) textBox.getChildren()[0];
				if (text.getSelectionCount() > 0) {
					text.setForeground(fShell.getDisplay().getSystemColor(drawingColor));
				}
			}
		}
	}

	/**
	 * Gets the current drawing color.
	 * 
	 * @return the current drawing color.
	 */
	public int getDrawingColor() {
		return fDrawingColor;
	}

	/**
	 * Gets the current drawing style.
	 * 
	 * @return the drawing style. The style will be one of the following
	 *         constants: {@link #DRAW_PEN}, {@link #DRAW_OVAL},
	 *         {@link #DRAW_RECTANGLE}, {@link #DRAW_ARROW},
	 *         {@link #DRAW_TEXT}.
	 * @see #setDrawingStyle(int)
	 */
	public int getDrawingStyle() {
		return fDrawingStyle;
	}

	/**
	 * Sets the drawing style.
	 * 
	 * @param drawingStyle
	 *            the drawing style. The style is expected to be one of the
	 *            following constants: {@link #DRAW_PEN}, {@link #DRAW_OVAL},
	 *            {@link #DRAW_RECTANGLE}, {@link #DRAW_ARROW},
	 *            {@link #DRAW_TEXT}.
	 */
	public void setDrawingStyle(int drawingStyle) {
		this.fDrawingStyle = drawingStyle;
		// Without a canvas only the value is stored; create applies the same cursor mapping later.
		if (fCanvas == null || fCanvas.isDisposed()) {
			return;
		}
		if (fDrawingStyle == DRAW_PEN) {
			fCanvas.setCursor(fPenCursor);
		} else if (fDrawingStyle == DRAW_OVAL || fDrawingStyle == DRAW_RECTANGLE || fDrawingStyle == DRAW_ARROW) {
			fCanvas.setCursor(fDisplay.getSystemCursor(SWT.CURSOR_CROSS));
		} else if (fDrawingStyle == DRAW_TEXT) {
			fCanvas.setCursor(fDisplay.getSystemCursor(SWT.CURSOR_IBEAM));
		}
		fCanvas.setFocus();
	}

	/**
	 * Opens the window using the initial bounds.
	 */
	public void open() {
		// Opening without an image gives the see-through capture frame at the saved or default
		// bounds.
		open(null, fInitialBounds);
	}

	/**
	 * Opens the window with a preset drawing. By capturing the image early and
	 * using this method to show it later, you avoid including the window
	 * itself into the drawing.
	 * 
	 * @param imageData
	 *            can be null
	 * @param captureBounds
	 */
	public void open(ImageData imageData, Rectangle captureBounds) {
		// create builds the widgets and sizes the shell before it is shown.
		create(imageData, captureBounds);
		fShell.open();
	}

	/**
	 * Disposes of the tool.
	 */
	public void dispose() {
		// Clears the shell region, disposes the working and undo images, the pen cursor and all
		// tracked resources; the shell itself is not disposed here.
		if (!fShell.isDisposed()) {
			setRegion(null);
		}
		clearCapture(null);
		fPenCursor.dispose();
		for (Resource resource : fResources) {
			resource.dispose();
		}
		fResources.clear();
	}

	/**
	 * Gets the shell created by this tool
	 * 
	 * @return this tool's shell
	 */
	public Shell getShell() {
		return fShell;
	}

	/**
	 * Sets the focus to the tool's internal canvas
	 * 
	 * @see org.eclipse.swt.widgets.Control#setFocus()
	 * @return <code>true</code> if the control got focus and
	 *         <code>false</code> if it was unable to.
	 */
	public boolean setFocus() {
		if (fCanvas != null && !fCanvas.isDisposed()) {
			return fCanvas.setFocus();
		}
		return false;
	}

	/**
	 * Resets the canvas to the state when the tool was first opened. This is
	 * only useful if you use the open(ImageData, Rectangle) method to set the
	 * drawing on the canvas after the tool was created. Otherwise the canvas is
	 * reset when the tool is opened for the first time (or newly instantiated).
	 */
	public void reset() {
		// Removes all text boxes, drops both images and cuts the see-through hole again so a new
		// capture can be taken.
		for (Composite text : fTextBoxes) {
			text.dispose();
		}
		fTextBoxes.clear();
		clearCapture(null);
		clearCapturedImage();
	}

	/**
	 * Reverts the canvas to the originally captured image and removes all
	 * text boxes.
	 */
	public void undo() {
		// Dispose of text boxes as they draw onto the canvas
		for (Composite text : fTextBoxes) {
			text.dispose();
		}
		// No longer need text boxes
		fTextBoxes.clear();

		// Clear canvas pixel data to background colour
		GC canvasGc = new GC(fCapturedImage);
		// Filling white first leaves any part of a larger working image that the backup does not
		// cover white.
		canvasGc.setBackground(fDisplay.getSystemColor(SWT.COLOR_WHITE));
		canvasGc.fillRectangle(0, 0, fCapturedImage.getBounds().width, fCapturedImage.getBounds().height);
		canvasGc.dispose();
		// Copy the original image back into the captured image
		GC gc = new GC(fCapturedImageForUndo);
		// copyArea on a GC of the backup copies its pixels into the working image at 0,0.
		gc.copyArea(fCapturedImage, 0, 0);
		gc.dispose();
		fCanvas.redraw();
		fCanvas.update();
	}

	/**
	 * Returns the image displayed on the canvas. This includes text drawings
	 * (text widgets are converted back to pixels).
	 * 
	 * @return A new SWT.Image instance of the captured image (cropped to the
	 *         size of the canvas). The caller is responsible for disposing it.
	 */
	public Image getCapturedImageCropped() {
		// Captures the screen first when there is no image yet.
		if (fCapturedImage == null) {
			capture();
		}
		// The result has the canvas client size; pixels of the working image outside that area are
		// dropped.
		final Rectangle cBounds = fCanvas.getClientArea();
		Image croppedImage = new Image(fDisplay, cBounds.width, cBounds.height);
		GC gc = new GC(croppedImage);
		gc.drawImage(fCapturedImage, cBounds.x, cBounds.y, cBounds.width, cBounds.height, 0, 0, cBounds.width, cBounds.height);
		for (Composite textBox : fTextBoxes) {
			if (!textBox.isDisposed()) {
				// Clearing the selection keeps the highlight out of the printed text.
				if (textBox.getChildren().length == 1 && textBox.getChildren()[0] instanceof StyledText) {
					((StyledText) textBox.getChildren()[0]).setSelection(0);
				}
				final Rectangle textBounds = textBox.getBounds();
				Image img = new Image(fDisplay, textBounds.width, textBounds.height);
				GC imgGc = new GC(img);
				// Each live box is printed into a temporary image and drawn at its canvas
				// position, which matches image coordinates because the canvas paints the image at
				// 0,0.
				textBox.print(imgGc);
				gc.drawImage(img, textBounds.x, textBounds.y);
				imgGc.dispose();
				img.dispose();
			}
		}
		gc.dispose();
		return croppedImage;
	}

	/**
	 * Returns the size of the canvas client area.
	 * 
	 * @return the canvas size
	 */
	public Point getCapturedSize() {

		// Client area of the canvas, the size getCapturedImageCropped returns.
		final Rectangle cBounds = fCanvas.getClientArea();
		return new Point(cBounds.width, cBounds.height);
	}

	/**
	 * Call this method right before the tool is about to be displayed in order
	 * to synchronize the canvas with the on-screen capture. On Mac the tool is
	 * hidden when this method is called.
	 * 
	 * @return the captured screen.
	 */
	public Image capture() {
		// Restores the see-through region first so the screen under the canvas is what gets
		// copied; the returned image is the working image itself, still used for painting.
		clearCapturedImage();
		if (fgIsMac) {
			fShell.setVisible(false);
		}
		internalCapture();
		return fCapturedImage;
	}

	/**
	 * Hook that allows sub-classes to control how the window gets recreated
	 * when resized on Linux GTK.
	 */
	protected void recreateHook() {
	}

	/**
	 * Builds the shell and widgets; the order of child creation fixes their places in the
	 * three-column grid.
	 */
	private void create(ImageData imageData, Rectangle captureBounds) {
		fDisplay = Display.getDefault();

		// Two separate images are made so annotations never change the undo copy.
		if (imageData != null) {
			fCapturedImage = new Image(fDisplay, imageData);
			fCapturedImageForUndo = new Image(fDisplay, imageData);
		}

		// Without an image the shell is trimless and on top, acting as a frame over the screen;
		// with one it uses style SWT.NONE.
		fShell = new Shell(fParentShell, imageData == null ? SWT.NO_TRIM | SWT.ON_TOP : SWT.NONE);
		fShell.setMinimumSize(48, 48);
		// Keeps Escape from closing the shell.
		fShell.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
				}
			}
		});

		// Use a larger bold variant of the system font for text boxes
		Font systemFont = fDisplay.getSystemFont();
		// Text boxes use the first system font entry, 2 points larger and bold; the new font is
		// tracked for disposal, while the system font fallback is not.
		if (systemFont.getFontData().length != 0) {
			fTextFont = new Font(fDisplay, systemFont.getFontData()[0].getName(), systemFont.getFontData()[0].getHeight() + 2, SWT.BOLD);
			fResources.add(fTextFont);
		} else {
			fTextFont = systemFont;
		}

		Composite sizeContainer = null;
		// On Mac the shell itself holds the grid; elsewhere a bordered composite fills the shell
		// and its border is what WindowMover drags.
		if (fgIsMac) {
			sizeContainer = fShell;
		} else {
			fShell.setLayout(new FillLayout());
			sizeContainer = new Composite(fShell, SWT.BORDER);
		}
		sizeContainer.setCursor(fDisplay.getSystemCursor(fgIsMac ? SWT.CURSOR_HAND : SWT.CURSOR_SIZEALL));
		// Three columns: row one NW, N, NE; row two W, canvas container, E; row three SW, S, SE.
		GridLayout layout = new GridLayout(3, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		sizeContainer.setLayout(layout);

		Listener windowMover = new WindowMover();
		sizeContainer.addListener(SWT.MouseDown, windowMover);
		sizeContainer.addListener(SWT.MouseUp, windowMover);

		new ResizeHandle(sizeContainer, NW, new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false), SWT.CURSOR_SIZENW);
		new ResizeHandle(sizeContainer, N, new GridData(SWT.CENTER, SWT.BEGINNING, false, false), SWT.CURSOR_SIZEN);
		new ResizeHandle(sizeContainer, NE, new GridData(SWT.END, SWT.BEGINNING, false, false), SWT.CURSOR_SIZENE);
		new ResizeHandle(sizeContainer, W, new GridData(SWT.BEGINNING, SWT.CENTER, false, true), SWT.CURSOR_SIZEW);

		layout = new GridLayout(1, false);
		layout.marginWidth = 1;
		layout.marginHeight = 1;
		// The 1 px margin lets the container background show as a thin frame around the canvas.
		fCanvasContainer = new Composite(sizeContainer, SWT.NONE);
		fCanvasContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		fCanvasContainer.setLayout(layout);
		fCanvasContainer.setCursor(fDisplay.getSystemCursor(SWT.CURSOR_SIZEALL));

		// With NO_BACKGROUND, painting comes only from doPaint, which draws the working image when
		// there is one.
		fCanvas = new Canvas(fCanvasContainer, SWT.NO_BACKGROUND);
		new DoubleBufferPainter(fCanvas) {
			@Override
			public void doPaint(PaintEvent event) {
				if (fCapturedImage != null) {
					event.gc.drawImage(fCapturedImage, 0, 0);
				}
			}
		};
		fCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ImageData source = new ImageData(this.getClass().getResourceAsStream("cursr_pen.gif"));
		// The cursor hotspot sits at 8,20 in the pen image.
		fPenCursor = new Cursor(fDisplay, source, 8, 20);
		fResources.add(fPenCursor);

		// Cursor depends on the current drawing style
		if (fDrawingStyle == DRAW_PEN) {
			fCanvas.setCursor(fPenCursor);
		} else if (fDrawingStyle == DRAW_OVAL || fDrawingStyle == DRAW_RECTANGLE || fDrawingStyle == DRAW_ARROW) {
			fCanvas.setCursor(fDisplay.getSystemCursor(SWT.CURSOR_CROSS));
		} else if (fDrawingStyle == DRAW_TEXT) {
			fCanvas.setCursor(fDisplay.getSystemCursor(SWT.CURSOR_IBEAM));
		}

		new ResizeHandle(sizeContainer, E, new GridData(SWT.END, SWT.CENTER, false, true), SWT.CURSOR_SIZEE);
		new ResizeHandle(sizeContainer, SW, new GridData(SWT.BEGINNING, SWT.END, false, false), SWT.CURSOR_SIZESW);
		new ResizeHandle(sizeContainer, S, new GridData(SWT.CENTER, SWT.END, false, false), SWT.CURSOR_SIZES);
		new ResizeHandle(sizeContainer, SE, new GridData(SWT.END, SWT.END, false, false), SWT.CURSOR_SIZESE);

		Scribbler scribbleListener = new Scribbler();
		fCanvas.addListener(SWT.MouseDown, scribbleListener);
		fCanvas.addListener(SWT.MouseUp, scribbleListener);

		// Explicit capture bounds replace saved ones; fixBounds then keeps them on screen.
		if (captureBounds != null) {
			fInitialBounds = captureBounds;
		}

		fInitialBounds = fixBounds(fInitialBounds);
		fShell.setBounds(fInitialBounds);

		// Without an image the canvas area is cut out of the shell; with one the frame is green.
		if (imageData == null) {
			clearCapturedImage();
		} else {
			fCanvasContainer.setBackground(fDisplay.getSystemColor(SWT.COLOR_DARK_GREEN));
		}

		// Canvas resizes either recompute the see-through hole or grow and shift the working image
		// to the new size.
		fCanvas.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				if (fCapturedImage == null) {
					updateRegion();
				} else {
					resizeImage();
				}
			}
		});
	}

	/**
	 * Disposes the current working image and installs newImage; the undo copy is disposed only
	 * when clearing to null, so resizeImage keeps it.
	 */
	private void clearCapture(Image newImage) {
		if (fCapturedImage != null && !fCapturedImage.isDisposed()) {
			fCapturedImage.dispose();
		}
		fCapturedImage = newImage;

		if (newImage == null) {
			if (fCapturedImageForUndo != null && !fCapturedImageForUndo.isDisposed()) {
				fCapturedImageForUndo.dispose();
			}
		}
	}

	/**
	 * Acts only when the region object differs; the old region is disposed after the new one is
	 * set, and a non-null region also sets the shell size to the region's bounds.
	 */
	private void setRegion(Region region) {
		Region oldRegion = fShell.getRegion();
		if (oldRegion != region) {
			fShell.setRegion(region);
			if (region != null) {
				Rectangle size = region.getBounds();
				fShell.setSize(size.width, size.height);
			}
			if (oldRegion != null) {
				oldRegion.dispose();
			}
		}
	}

	/**
	 * Reads screen pixels at the canvas's display position into an image of the canvas size; an
	 * existing working image gets them drawn over it and keeps its size. The undo copy is rebuilt
	 * from the result each time.
	 */
	private void internalCapture() {
		final Rectangle bounds = fCanvas.getBounds();

		// Create a new image using the canvas bounds
		Image capture = new Image(fDisplay, bounds.width, bounds.height);
		// Coordinates must be in display not control coordinates
		Point p = fCanvas.toDisplay(0, 0);

		// Graphics context on the display to read the screen contents
		GC gc = new GC(fDisplay);
		// Copy the pixel data to the image
		gc.copyArea(capture, p.x, p.y);
		gc.dispose();

		if (fCapturedImage == null) {
			fCapturedImage = capture;
		} else {
			gc = new GC(fCapturedImage);
			gc.drawImage(capture, 0, 0);
			gc.dispose();
			capture.dispose();
		}
		if (fCapturedImageForUndo != null && !fCapturedImageForUndo.isDisposed()) {
			fCapturedImageForUndo.dispose();
		}
		fCapturedImageForUndo = new Image(fDisplay, fCapturedImage.getImageData());
	}

	/**
	 * Makes an image of the new canvas size and keeps the old pixels fixed relative to the screen:
	 * after an N, NW or NE resize from 200 to 250 px tall, y is 50, so the old image moves down
	 * and a blank strip appears on top; a negative offset crops instead.
	 */
	private void resizeImage() {
		// Nothing to resize without an image
		if (fCapturedImage == null || fCapturedImage.isDisposed()) {
			return;
		}

		final Rectangle newBounds = fCanvas.getBounds();
		Image biggerImage = new Image(fDisplay, newBounds.width, newBounds.height);

		int x = 0, y = 0;
		final Rectangle imgBounds = fCapturedImage.getBounds();

		switch (fLastDirection) {
		case N:
		case NW:
		case NE:
			y = newBounds.height - imgBounds.height;
			break;
		}
		switch (fLastDirection) {
		case W:
		case NW:
		case SW:
			x = newBounds.width - imgBounds.width;
			break;
		}

		GC gc = new GC(biggerImage);
		gc.drawImage(fCapturedImage, x, y);
		gc.dispose();

		// Replaces the working image while keeping the undo copy.
		clearCapture(biggerImage);
	}

	/**
	 * Elsewhere the shell bounds are set directly; on GTK the window is rebuilt. The image data is
	 * copied before dispose frees the image, and fInitialBounds is set first so open uses the new
	 * bounds.
	 */
	private final void resize(Rectangle bounds) {
		if (!fgIsLinux) {
			fShell.setBounds(bounds);
		} else {
			// On GTK the window is re-created with the new bounds.

			// Backup first
			ImageData captureData = null;
			if (fCapturedImage != null) {
				captureData = fCapturedImage.getImageData();
			}
			// Destroy old
			fInitialBounds = bounds;
			dispose();
			fShell.close();
			// Recreate
			open();
			recreateHook();

			// Restore
			if (captureData != null) {
				// The saved pixels are fitted to the new canvas, and the region is cleared because
				// open recreated the see-through hole.
				clearCapture(new Image(fDisplay, captureData));
				resizeImage();
				setRegion(null);
				fCanvas.redraw();
				fShell.update();
			}
		}
	}

	/**
	 * Cuts the see-through hole and sets the frame colour for the empty state; the working image
	 * itself is left as it is.
	 */
	private void clearCapturedImage() {
		updateRegion();
		fCanvasContainer.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_NORMAL_SHADOW));
		fShell.update();
	}

	/**
	 * Region is the whole shell minus the canvas client area mapped into shell coordinates,
	 * leaving a hole through the canvas; a new Region is made each call and setRegion disposes the
	 * old one.
	 */
	private void updateRegion() {
		Rectangle canvasBounds = fCanvas.getClientArea();
		canvasBounds = fDisplay.map(fCanvas, fShell, canvasBounds);
		Region r = new Region();
		Point size = fShell.getSize();
		r.add(0, 0, size.x, size.y);
		r.subtract(canvasBounds);
		setRegion(r);
	}

	/**
	 * Both x and y must be -1 for centring; bounds stay only if some monitor's client area shows
	 * at least a quarter of their area: 640x480 needs 76800 px, so a 300x300 visible part (90000)
	 * keeps them.
	 */
	private Rectangle fixBounds(Rectangle bounds) {
		// treat (-1, -1) as a wild card
		if (bounds.x == -1 && bounds.y == -1) {
			return getInitialBounds(bounds);
		}

		// ensure that at least 1/4 of the window is visible on one of the
		// monitors.
		int totalArea = bounds.width * bounds.height;
		Monitor[] monitors = fDisplay.getMonitors();
		for (int i = 0; i < monitors.length; i++) {
			Rectangle clientArea = monitors[i].getClientArea();
			Rectangle r = clientArea.intersection(bounds);
			int area = r.width * r.height;
			if (area >= totalArea / 4) {
				return bounds;
			}
		}
		// out of luck. Reset bounds.
		return getInitialBounds(bounds);
	}

	/**
	 * Keeps the size, centres horizontally on the parent (or monitor), and sets the top two thirds
	 * of the height above the centre, clamped inside the monitor: parent center (800,450), size
	 * 640x480, monitor 0,0,1920,1040 give x 480, y max(0, min(130, 560)) = 130.
	 */
	private Rectangle getInitialBounds(Rectangle initialBounds) {
		Composite parent = fShell.getParent();

		Monitor monitor = getActiveWorkbenchMonitor();
		if (parent != null) {
			monitor = parent.getMonitor();
		}
		Rectangle monitorBounds = monitor.getClientArea();

		Point centerPoint;
		if (parent != null) {
			centerPoint = centerPoint(parent.getBounds());
		} else {
			centerPoint = centerPoint(monitorBounds);
		}

		int x = centerPoint.x - initialBounds.width / 2;
		int y = Math.max(monitorBounds.y, Math.min(centerPoint.y - initialBounds.height * 2 / 3, monitorBounds.y + monitorBounds.height - initialBounds.height));
		int w = initialBounds.width;
		int h = initialBounds.height;

		return new Rectangle(x, y, w, h);
	}

	/**
	 * With several monitors and an active shell, picks the monitor overlapping that shell the
	 * most; with >= a later monitor wins ties, and zero overlap everywhere yields the last one.
	 * Otherwise the primary monitor is used.
	 */
	private Monitor getActiveWorkbenchMonitor() {
		Monitor[] monitors = fDisplay.getMonitors();
		if (monitors.length > 1) {
			Shell activeShell = fDisplay.getActiveShell();
			if (activeShell != null) {
				Rectangle activeWorkbenchBounds = activeShell.getBounds();
				Monitor eclipseMonitor = null;
				int maxArea = 0;
				for (int i = 0; i < monitors.length; i++) {
					Monitor monitor = monitors[i];
					Rectangle monitorBounds = monitor.getBounds();
					Rectangle intersection = monitorBounds.intersection(activeWorkbenchBounds);
					int area = intersection.width * intersection.height;
					if (area >= maxArea) {
						eclipseMonitor = monitor;
						maxArea = area;
					}
				}
				return eclipseMonitor;
			}
		}
		return fDisplay.getPrimaryMonitor();
	}

	private Point centerPoint(Rectangle rect) {
		return new Point(rect.x + (rect.width / 2), rect.y + (rect.height / 2));
	}

	/**
	 * Loads a fresh handle image on each call, tracked for disposal; an unknown direction gives
	 * null.
	 */
	private Image getImage(int direction) {
		switch (direction) {
		case N:
			return createImage(Display.getDefault(), "hndl_top-mid.gif");
		case E:
			return createImage(Display.getDefault(), "hndl_rt-mid.gif");
		case S:
			return createImage(Display.getDefault(), "hndl_bot-mid.gif");
		case W:
			return createImage(Display.getDefault(), "hndl_lft-mid.gif");
		case NW:
			return createImage(Display.getDefault(), "hndl_top-lft.gif");
		case NE:
			return createImage(Display.getDefault(), "hndl_top-rt.gif");
		case SE:
			return createImage(Display.getDefault(), "hndl_bot-rt.gif");
		case SW:
			return createImage(Display.getDefault(), "hndl_bot-lft.gif");
		}
		return null;
	}

	/**
	 * Null memento or missing key both give the default.
	 */
	private int getInteger(IMemento memento, String key, int defaultValue) {
		if (memento == null) {
			return defaultValue;
		}
		Integer value = memento.getInteger(key);
		if (value == null) {
			return defaultValue;
		}
		return value;
	}

	/**
	 * Opens a modal Tracker starting from the control's bounds; returns the final rectangle, or
	 * null when tracking is cancelled.
	 */
	private static Rectangle track(Control control, int flags) {
		Rectangle bounds = control.getBounds();
		Tracker tracker = new Tracker(control.getDisplay(), flags);
		tracker.setRectangles(new Rectangle[] { bounds });
		if (tracker.open()) {
			return tracker.getRectangles()[0];
		}
		return null;
	}

	private Image createImage(Display display, String path) {
		// Resources resolve relative to this class's package, and each image is tracked so dispose
		// frees it.
		Image img = new Image(display, getClass().getResourceAsStream(path));
		fResources.add(img);
		return img;
	}

}
