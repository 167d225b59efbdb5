/*
 * Runs a small control window beside a separate capture window (ScreenCaptureWindow), where the
 * user grabs a screen region, marks it up with drawing tools, and then copies, saves or uploads
 * the cropped result. Capturing and resetting both close everything and rebuild both shells
 * through reopen, which passes the captured ImageData, the old capture bounds and the control
 * shell's location into open and create. The control shell follows the capture window's moves and
 * resizes through moveShell until the user moves it by hand; fShellDetached tracks that, and
 * fBlockMoveEvent guards it. Every image created here is collected in fResources. dispose frees
 * those images, the clipboard and the capture window, and writes the format and capture-window
 * settings to an XML file in the user's home directory.
 */
package com.ibm.asq.screen.capture.internal;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.Resource;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class ScreenCapture {
	
	/**
	 * Root element name of the settings memento written by saveSettings.
	 */
	private final static String MEMENTO_ROOT = "screencapture";
	/**
	 * Key under which the chosen image format is stored in the memento and read back from it.
	 */
	private final static String PREF_FORMAT = "FORMAT";	//$NON-NLS-1$

	/**
	 * Resolved against the user.home directory by both loadSettings and saveSettings.
	 */
	private static final String SETTINGS_FILE = "rqm_capture_settings.xml";
	
	/**
	 * Horizontal gap in pixels between the capture window and the control shell, used by moveShell
	 * and initializeBounds.
	 */
	private final static int GAP_TO_CAPTURE_WINDOW = 15;
	
	/**
	 * Format names shown in the combo and lower-cased into file extensions, so "JPG" gives the
	 * default name "capture.jpg".
	 */
	private final static String JPG = "JPG";
	private final static String BMP = "BMP";
	private final static String PNG = "PNG";		//$NON-NLS-1$

	/**
	 * Platform flags computed once from SWT.getPlatform(); the gtk flag selects the Linux shell
	 * styles and the listeners that un-maximize one shell when the other is activated.
	 */
	private static boolean fgIsLinux= "gtk".equals(SWT.getPlatform()); //$NON-NLS-1$ 
	private static boolean fgIsMac= "carbon".equals(SWT.getPlatform()) || "cocoa".equals(SWT.getPlatform()); //$NON-NLS-1$ 
	private static boolean fgIsCocoa= "cocoa".equals(SWT.getPlatform()); //$NON-NLS-1$ 
	/**
	 * When false, the PNG entry is left out of the combo, and a PNG format is changed to JPEG both
	 * on load and when encoding.
	 */
	private static boolean fgHasPNGSupport = SWT.getVersion() > 3303;
	
	private ScreenCaptureWindow fCaptureWindow;

	private Shell fShell;

	private Clipboard fClipboard;
	
	private Button fSave;
	private Button fCopy;
	private Button fUndo;
	private Button fCapture;
	
	private ToolItem fDrawCircle;
	private ToolItem fDrawRectangle;
	private ToolItem fDrawPen;
	private ToolItem fDrawArrow;
	private ToolItem fDrawText;
	private ToolItem fColorButton;
	
	private Rectangle fMonitorBounds;
	private Rectangle fShellBounds;
	/**
	 * Starts true on cocoa, so updateShellLocation never moves the shell there; elsewhere the move
	 * listener in create sets it, and no method in this class sets it back to false.
	 */
	protected boolean fShellDetached = fgIsCocoa;
	/**
	 * True only while updateShellLocation moves the shell itself, so the move listener does not
	 * treat that move as a user drag and detach the shell.
	 */
	protected boolean fBlockMoveEvent;
	/**
	 * Timer delay in whole seconds, copied from the spinner on every change; 0 means capture at
	 * once.
	 */
	private int fTimerAmount = 0;
	private Spinner fTimerSpinner;
	/**
	 * One of JPG, BMP or PNG; set in the constructor, overwritten from settings in create, changed
	 * by the combo and persisted in saveSettings.
	 */
	private String fFormat;
	private Menu fColorMenu;
	private Combo fFormatCombo;

	/**
	 * Every image made by createImage or createColorImage is added here so that dispose can free
	 * them all in one pass.
	 */
	private List<Resource> fResources = new ArrayList<Resource>();
	/**
	 * Stays null unless the editor bar is built, which is why updateButtons checks it.
	 */
	private ToolItem fAttachToEditor;
	
	public ScreenCapture() {
		this.fFormat = fgHasPNGSupport ? PNG : JPG;
	}
		
	/**
	 * Builds the panel from top to bottom: the capture row, the drawing tools, the action buttons
	 * and, when allowed, the editor bar, with separators between them. fShell and fCaptureWindow
	 * must already exist, because createDrawBar reads the drawing style and color and
	 * updateButtons sets the shell's default button; create calls this only after building both.
	 * The closing updateButtons(false) leaves the panel in its pre-capture state.
	 */
	protected final Control createContents(Composite parent) {
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		createButtons(container);
		
		Label sep = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		sep.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		createDrawBar(container);
		
		sep = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		sep.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		createActionBar(container);
		
		if (showEditorToolBar()) {
			sep = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			sep.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
			createEditorBar(container);
		}
		
		updateButtons(false);
		
		return container;
	}

	/**
	 * Switches the panel between two states. Before a capture, only the capture toggle and the
	 * timer spinner can be used. After a capture, the drawing, format, undo, copy, save and attach
	 * controls are enabled and the spinner is disabled. The toggle's pressed state and tooltip
	 * follow the state, so pressing it again means reset, and Enter triggers save after a capture
	 * or capture before one.
	 */
	protected void updateButtons(boolean imageCaptured) {
		fDrawCircle.setEnabled(imageCaptured);
		fDrawRectangle.setEnabled(imageCaptured);
		fDrawArrow.setEnabled(imageCaptured);
		fDrawText.setEnabled(imageCaptured);
		fDrawPen.setEnabled(imageCaptured);
		fColorButton.setEnabled(imageCaptured);
		fFormatCombo.setEnabled(imageCaptured);
		fSave.setEnabled(imageCaptured);
		fCopy.setEnabled(imageCaptured);
		fUndo.setEnabled(imageCaptured);
		fCapture.setToolTipText(imageCaptured ? Messages.ScreenCapture_RESET : Messages.ScreenCapture_CAPTURE );
		fCapture.setSelection(imageCaptured);
		
		fTimerSpinner.setEnabled(!imageCaptured);
		
		if (fAttachToEditor != null) {
			fAttachToEditor.setEnabled(imageCaptured);
		}
		
		fShell.setDefaultButton(imageCaptured ? fSave : fCapture);
		if (imageCaptured) {
			fSave.setFocus();
		} else {
			fCapture.setFocus();
		}
	}
	
	/**
	 * Each radio item forwards its drawing style to the capture window when selected. The
	 * drop-down item opens a menu of 12 colors; picking one updates both the button's swatch and
	 * the capture window's drawing color.
	 */
	protected ToolBar createDrawBar(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		((GridLayout) container.getLayout()).marginHeight = 0;
		
		container.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		ToolBar bar = new ToolBar(container, SWT.FLAT);
		bar.setLayoutData(new GridData(SWT.CENTER, SWT.BEGINNING, true, false));

		fDrawPen = new ToolItem(bar, SWT.RADIO | SWT.FLAT);
		fDrawPen.setToolTipText(Messages.ScreenCapture_PENCIL);
		fDrawPen.setImage(createImage(parent.getDisplay(), "pen.gif"));
		fDrawPen.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fCaptureWindow.setDrawingStyle(ScreenCaptureWindow.DRAW_PEN);
			}
		});
		fDrawArrow = new ToolItem(bar, SWT.RADIO | SWT.FLAT);
		fDrawArrow.setToolTipText(Messages.ScreenCapture_ARROW);
		fDrawArrow.setImage(createImage(parent.getDisplay(), "arrow_co.gif"));
		fDrawArrow.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fCaptureWindow.setDrawingStyle(ScreenCaptureWindow.DRAW_ARROW);
			}
		});
		fDrawCircle = new ToolItem(bar, SWT.RADIO | SWT.FLAT);
		fDrawCircle.setToolTipText(Messages.ScreenCapture_ELLIPSE);
		fDrawCircle.setImage(createImage(parent.getDisplay(), "oval.gif"));
		fDrawCircle.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fCaptureWindow.setDrawingStyle(ScreenCaptureWindow.DRAW_OVAL);
			}
		});
		fDrawRectangle = new ToolItem(bar, SWT.RADIO | SWT.FLAT);
		fDrawRectangle.setToolTipText(Messages.ScreenCapture_RECTANGLE);
		fDrawRectangle.setImage(createImage(parent.getDisplay(), "rnd-rectngl.gif"));
		fDrawRectangle.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fCaptureWindow.setDrawingStyle(ScreenCaptureWindow.DRAW_RECTANGLE);
			}
		});
		fDrawText = new ToolItem(bar, SWT.RADIO | SWT.FLAT);
		fDrawText.setToolTipText(Messages.ScreenCapture_TEXT);
		fDrawText.setImage(createImage(parent.getDisplay(), "fieldtext_co.gif"));
		fDrawText.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fCaptureWindow.setDrawingStyle(ScreenCaptureWindow.DRAW_TEXT);
			}
		});

		// Preselects the item that matches the capture window's current style, which may come from
		// the loaded settings; a style not listed leaves no item selected.
		switch (fCaptureWindow.getDrawingStyle()) {
			case ScreenCaptureWindow.DRAW_PEN: fDrawPen.setSelection(true); break;
			case ScreenCaptureWindow.DRAW_OVAL: fDrawCircle.setSelection(true); break;
			case ScreenCaptureWindow.DRAW_RECTANGLE: fDrawRectangle.setSelection(true); break;
			case ScreenCaptureWindow.DRAW_ARROW: fDrawArrow.setSelection(true); break;
			case ScreenCaptureWindow.DRAW_TEXT: fDrawText.setSelection(true); break;
			default: break;
		}
		
		new ToolItem(bar, SWT.SEPARATOR);
		fColorButton = new ToolItem(bar, SWT.DROP_DOWN);
		fColorButton.setToolTipText(Messages.ScreenCapture_COLOR);
		fColorButton.setImage(createColorImage(fCaptureWindow.getDrawingColor()));
		// Frees the current swatch and the color menu when the button is disposed.
		fColorButton.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (fColorButton.getImage() != null) {
					fColorButton.getImage().dispose();
				}
				fColorMenu.dispose();
			}
		});
		
		fColorMenu = new Menu(bar);
		// colors and names are parallel arrays: names[i] labels colors[i], so any edit must keep
		// both in the same order and length.
		int[] colors= new int[] {
			SWT.COLOR_BLUE,
			SWT.COLOR_DARK_BLUE,
			SWT.COLOR_RED,
			SWT.COLOR_MAGENTA,
			SWT.COLOR_DARK_MAGENTA,
			SWT.COLOR_GREEN,
			SWT.COLOR_DARK_GREEN,
			SWT.COLOR_YELLOW,
			SWT.COLOR_DARK_YELLOW,
			SWT.COLOR_GRAY,
			SWT.COLOR_DARK_GRAY,
			SWT.COLOR_BLACK,
		};
		
		String[] names = new String[] {
			Messages.ScreenCapture_BLUE,
			Messages.ScreenCapture_DARK_BLUE,
			Messages.ScreenCapture_RED,
			Messages.ScreenCapture_MAGENTA,
			Messages.ScreenCapture_DARK_MAGENTA,
			Messages.ScreenCapture_GREEN,
			Messages.ScreenCapture_DARK_GREEN,
			Messages.ScreenCapture_YELLOW,
			Messages.ScreenCapture_DARK_YELLOW,
			Messages.ScreenCapture_GRAY,
			Messages.ScreenCapture_DARK_GRAY,
			Messages.ScreenCapture_BLACK,
		};
		for (int i = 0; i < colors.length; i++) {
			// Captured per iteration so that each menu item's listener applies its own SWT color
			// constant.
			final int j= colors[i];
			final MenuItem menuItem= new MenuItem(fColorMenu, SWT.PUSH);
			menuItem.setImage(createColorImage(j));
			menuItem.setText(names[i]);
			menuItem.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					if (menuItem.getImage() != null) {
						menuItem.getImage().dispose();
					}
				}
			});
			menuItem.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// The new swatch is set on the button before the old one is disposed, so the
					// button never shows a disposed image.
					Image oldImage= fColorButton.getImage();
					fColorButton.setImage(createColorImage(j));
					if (oldImage != null)
						oldImage.dispose();
					fCaptureWindow.setDrawingColor(j);
				}
			});
		}
		
		// Opens the menu just below the button: the bottom-left corner of the item's bounds is
		// converted from toolbar to display coordinates, so an item at (40, 0) that is 22 high
		// opens the menu at the display point of (40, 22).
		fColorButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				Rectangle rect= fColorButton.getBounds();
				Point pt= new Point(rect.x, rect.y + rect.height);
				pt= bar.toDisplay(pt);
				fColorMenu.setLocation(pt.x, pt.y);
				fColorMenu.setVisible(true);
			}
		});
		return bar;
	}
	
	/**
	 * Builds a 16x16 image with 2 bits per pixel. Palette index 0 is the fill color, 1 is the
	 * dark-gray border, and index 3 is the transparent pixel. Filling the data with 0xff sets all
	 * four 2-bit pixels in each byte to 3, so the image starts fully transparent before the GC
	 * paints the bordered square at offset (3, 3). It needs fShell for its display, and the image
	 * is registered in fResources.
	 */
	private Image createColorImage(int colorValue) {
		Color borderColor = getShell().getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY);
		Color color = getShell().getDisplay().getSystemColor(colorValue);
		RGB unused= new RGB(1,1,1);
		ImageData data= new ImageData(16, 16, 2, new PaletteData(new RGB[] { color.getRGB(), borderColor.getRGB(), unused, unused }));
		data.transparentPixel= 3;
		Arrays.fill(data.data, (byte)0xff);
		Image image= new Image(getShell().getDisplay(), data);
		this.fResources.add(image);
		GC gc= new GC(image);
		gc.setBackground(color);
		gc.setForeground(borderColor);
		gc.fillRectangle(3, 3, 10, 10);
		gc.drawRectangle(3, 3, 10, 10);
		gc.dispose();
		return image;
	}
	
	/**
	 * Lays out the capture toggle, the timer label and the spinner in a 3-column row. Pressing the
	 * toggle either captures at once or starts the countdown, depending on fTimerAmount; releasing
	 * it resets.
	 */
	protected void createButtons(Composite parent) {
		Composite captureContainer = new Composite(parent, SWT.NONE);
		captureContainer.setLayout(new GridLayout(3, false));
		captureContainer.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));

		fCapture = new Button(captureContainer, SWT.TOGGLE);
		fCapture.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		fCapture.setImage(createImage(parent.getDisplay(), "capture_small.gif")); //$NON-NLS-1$
		fCapture.setToolTipText(Messages.ScreenCapture_CAPTURE);
		fCapture.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (fCapture.getSelection()) {
					if (fTimerAmount > 0) {
						timedCapture();
					} else {
						capture(false);
					}
				} else {
					doReset();
				}
			}
		});
		
		Label timerLabel = new Label(captureContainer, SWT.NONE);
		timerLabel.setText(Messages.ScreenCapture_SET_TIMER);
		timerLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		
		fTimerSpinner = new Spinner(captureContainer, SWT.BORDER);
		fTimerSpinner.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		((GridData) fTimerSpinner.getLayoutData()).horizontalIndent = 5;
		fTimerSpinner.setMinimum(0);
		fTimerSpinner.setSelection(this.fTimerAmount);
		fTimerSpinner.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fTimerAmount = fTimerSpinner.getSelection();
			}
		});
		// The info decoration beside the spinner appears only while the spinner has focus.
		ControlDecoration controlDeco = new ControlDecoration(fTimerSpinner, SWT.LEFT | SWT.CENTER);
		controlDeco.setImage(createImage(parent.getDisplay(), "info_ovr.gif"));
		controlDeco.setShowOnlyOnFocus(true);
		controlDeco.setDescriptionText(Messages.ScreenCapture_ENTER_TIME_DELAY);
	}
	
	/**
	 * Places undo, copy and save in three equal-width columns, with a second row spanning all
	 * three columns for the format label and the read-only combo.
	 */
	protected void createActionBar(Composite parent) {
		Composite buttonsContainer = new Composite(parent, SWT.NONE);
		buttonsContainer.setLayout(new GridLayout(3, true));
		if (fgIsMac) {
			((GridLayout) buttonsContainer.getLayout()).horizontalSpacing = 0;
		}
		buttonsContainer.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		fUndo = new Button(buttonsContainer, SWT.PUSH);
		fUndo.setImage(createImage(parent.getDisplay(), "reset.gif")); //$NON-NLS-1$
		fUndo.setToolTipText(Messages.ScreenCapture_UNDO);
		fUndo.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		fUndo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doUndo();
			}
		});
		
		fCopy = new Button(buttonsContainer, SWT.PUSH);
		fCopy.setImage(createImage(parent.getDisplay(), "copy.gif")); //$NON-NLS-1$
		fCopy.setToolTipText(Messages.ScreenCapture_COPY_TO_CLIPBOARD);
		fCopy.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		fCopy.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doCopy();
			}
		});
		fSave = new Button(buttonsContainer, SWT.PUSH);
		fSave.setImage(createImage(parent.getDisplay(), "save.gif")); //$NON-NLS-1$
		fSave.setToolTipText(Messages.ScreenCapture_SAVE);
		fSave.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		fSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doSave();
			}
		});
		
		GridLayout formatLayout = new GridLayout(2, false);
		formatLayout.marginHeight = 0;
		formatLayout.marginWidth = 0;
		Composite formatContainer = new Composite(buttonsContainer, SWT.NONE);
		formatContainer.setLayout(formatLayout);
		formatContainer.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		((GridData) formatContainer.getLayoutData()).horizontalSpan = 3;
		
		Label formatLabel = new Label(formatContainer, SWT.NONE);
		formatLabel.setText(Messages.ScreenCapture_FORMAT);
		formatLabel.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, true));
		
		fFormatCombo = new Combo(formatContainer, SWT.READ_ONLY);
		fFormatCombo.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		// Stores the item text in fFormat, which then sets the file name and filter in doSave and
		// the suffix in saveToTemp.
		fFormatCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				fFormat = fFormatCombo.getItem(fFormatCombo.getSelectionIndex());
			}
		});
		// Adding the items in the order JPG, BMP, PNG fixes the indexes 0, 1 and 2 that the select
		// calls below rely on; if fFormat matches none, nothing is selected.
		fFormatCombo.add(JPG);
		fFormatCombo.add(BMP);
		if (fgHasPNGSupport) {
			fFormatCombo.add(PNG);
		}
		if (JPG.equals(fFormat)) {
			fFormatCombo.select(0);
		} else if (BMP.equals(fFormat)) {
			fFormatCombo.select(1);
		} else	if (PNG.equals(fFormat) && fgHasPNGSupport) {
			fFormatCombo.select(2);
		}
	}

	private void doUndo() {
		fCaptureWindow.undo();	
	}

	/**
	 * Rebuilds both windows with no image, keeping the control shell where it is now.
	 */
	private void doReset() {
		reopen(null, fShell.getLocation(), false);
	}

	/**
	 * Hides the control shell before grabbing so that it does not appear in the image. It then
	 * rebuilds both windows around the grabbed ImageData at the shell's earlier location.
	 * forceActive is true only for timed captures, so that the rebuilt shell is brought to the
	 * front.
	 */
	private void capture(boolean forceActive) {
		Point currentLocation = fShell.getLocation();
		fShell.setVisible(false);

		Image image = fCaptureWindow.capture();

		ImageData imageData = image.getImageData();
		reopen(imageData, currentLocation, forceActive);
	}

	/**
	 * The capture bounds must be read before close disposes the capture window; they size the new
	 * capture window. Buttons switch to the captured state only when imageData is not null.
	 */
	private void reopen(ImageData imageData, Point location, boolean forceActive) {
		Rectangle captureBounds = fCaptureWindow.getShell().getBounds();
		this.close();
		this.open(imageData, captureBounds, location, forceActive);
		updateButtons(imageData != null);
	}

	/**
	 * Schedules one timer per second of delay; timer i fires after i seconds. With fTimerAmount 3,
	 * the spinner shows 2 at one second and 1 at two seconds; at three seconds it is set back to 3
	 * and capture(true) runs. The toggle and spinner stay disabled until the rebuilt panel resets
	 * them, and each callback returns early if the toggle was disposed in the meantime.
	 */
	private void timedCapture() {
		fCapture.setEnabled(false);
		fTimerSpinner.setEnabled(false);
		
		for (int i = fTimerAmount; i > 0; i--) {
			final int counter = i;
			fCapture.getDisplay().timerExec(i * 1000, new Runnable() {
				public void run() {
					if (fCapture.isDisposed()) {
						return;
					}
					if (counter == fTimerAmount) {
						fTimerSpinner.setSelection(fTimerAmount);
						capture(true);
					} else {
						fTimerSpinner.setSelection(fTimerAmount - counter);
					}
				}
			});
		}
	}

	/**
	 * The cropped copy is disposed in the finally block whether the dialog is cancelled, writing
	 * fails or the save succeeds. A cancelled dialog returns null and nothing is written. An
	 * IOException skips the reset, so the capture stays open.
	 */
	private void doSave() {
		final Image capturedImage = fCaptureWindow.getCapturedImageCropped();
		try {
			FileDialog dialog = new FileDialog(fShell, SWT.SAVE);
			dialog.setOverwrite(true);
			dialog.setFileName("capture." + fFormat.toLowerCase()); //$NON-NLS-1$
			dialog.setFilterExtensions(new String[] {"*." + fFormat.toLowerCase()}); //$NON-NLS-1$
			String file = dialog.open();
			if (file != null) {
				try {
					File f = new File(file);
					saveCaptureToFile(f, capturedImage);
					doReset();
				} catch (IOException e) {
				}
			}
		} finally {
			capturedImage.dispose();
		}
	}
	
	/**
	 * The clipboard is created on first use, reused, and recreated if it was disposed. Only the
	 * ImageData goes to the clipboard, so the Image can be disposed straight after.
	 */
	private void doCopy() {
		if (fClipboard == null || fClipboard.isDisposed()) {
			fClipboard = new Clipboard(Display.getDefault());
		}
		ImageTransfer imageTransfer = ImageTransfer.getInstance();
		Image capturedImg = fCaptureWindow.getCapturedImageCropped();
		fClipboard.setContents(new Object[] {capturedImg.getImageData() }, new Transfer[] {imageTransfer});
		capturedImg.dispose();
	}

	/**
	 * Picks the encoder from the file name, not from fFormat: ".bmp" gives BMP, ".png" gives PNG,
	 * and anything else, including no extension, gives JPEG. The name is lower-cased first, so
	 * "Shot.PNG" still matches. The stream is closed in finally even if encoding throws.
	 */
	private void saveCaptureToFile(File file, Image capturedImage) throws IOException {
		String name = file.getName().toLowerCase();
		int type = SWT.IMAGE_JPEG;
		if (name.endsWith(".bmp")) { //$NON-NLS-1$
			type = SWT.IMAGE_BMP;
		} else if (name.endsWith(".jpg")) { //$NON-NLS-1$
			type = SWT.IMAGE_JPEG;
		} else if (name.endsWith(".png") ) { //$NON-NLS-1$
			type = SWT.IMAGE_PNG;
		}
		if (!fgHasPNGSupport && type == SWT.IMAGE_PNG) {
			type = SWT.IMAGE_JPEG;
		}
		ImageLoader loader = new ImageLoader();
		loader.data = new ImageData[] {capturedImage.getImageData()};
		FileOutputStream os = new FileOutputStream(file);
		try {
			loader.save(os, type);
		} finally {
			os.close();
		}
	}
	
	/**
	 * Writes the cropped capture to a temp file whose suffix comes from fFormat, marks it for
	 * deletion when the JVM exits, and returns it; the editor bar uploads this file.
	 */
	public File saveToTemp() throws IOException {
		File file = File.createTempFile("capture", "." + fFormat.toLowerCase());
		file.deleteOnExit();
		
		Image capturedImage = fCaptureWindow.getCapturedImageCropped();
		try {
			saveCaptureToFile(file, capturedImage);
		} finally {
			capturedImage.dispose();
		}
		
		return file;
	}

	protected void open() {
		open(null, null, null, false);
	}
	
	/**
	 * Focus is forced onto the control shell only when an image exists and forceActive is set;
	 * otherwise the capture window gets focus. With no preset location, the shell is snapped
	 * beside the capture window.
	 */
	protected void open(ImageData imageData, Rectangle captureBounds, Point location, boolean forceActive) {
		create(imageData, captureBounds, location);
		fShell.open();
		if (imageData != null && forceActive) {
			fShell.forceActive();
		} else {
			fCaptureWindow.setFocus();
		}
		if (location == null) {
			updateShellLocation();
		}
	}

	protected final void create() {
		create(null, null, null);
	}
	
	/**
	 * The order of steps matters. The settings are loaded before the capture window is
	 * initialized, and the panel is built after it, because the draw bar reads its style and
	 * color. fShellBounds is recorded after the size is set, because moveShell uses its width. The
	 * shell is a tool window only when there is no image. recreateHook re-hooks the listener and
	 * updates the title whenever the capture window is recreated.
	 */
	protected final void create(ImageData imageData, Rectangle captureBounds, Point location) {
		this.fShell = createShell(imageData == null);
		fMonitorBounds = fShell.getMonitor().getClientArea();
		this.fCaptureWindow = new ScreenCaptureWindow(fShell) {
			protected void recreateHook() {
				hookCaptureWindowListener();
				updateShellLocation();
				updateDimensionLabel();
			}
		};
		IMemento settings = loadSettings();
		if (settings != null) {
			// getString returns null if the key is missing; the next check then falls back to the
			// default format.
			this.fFormat = settings.getString(PREF_FORMAT);
		}
		if (this.fFormat == null) {
			this.fFormat = fgHasPNGSupport ? PNG : JPG;
		}
		if (!fgHasPNGSupport && PNG.equals(this.fFormat)) {
			this.fFormat = JPG;
		}
		this.fCaptureWindow.initialize(settings);
		createContents(this.fShell);

		this.fCaptureWindow.open(imageData, captureBounds);
		
		// On Linux, before a capture, activating the capture window un-maximizes the control
		// shell.
		if (fgIsLinux && imageData == null) {
			fCaptureWindow.getShell().addListener(SWT.Activate, new Listener() {
				public void handleEvent(Event event) {
					if (fShell != null && !fShell.isDisposed()) {
						fShell.setMaximized(false);
					}
				}
			});
		}

		initializeBounds(location);
		fShellBounds = this.fShell.getBounds(); 
		
		updateDimensionLabel();
		
		hookCaptureWindowListener();
		
		// Any move not made by updateShellLocation marks the shell as detached, which stops it
		// from following the capture window.
		this.fShell.addControlListener(new ControlAdapter() {
			public void controlMoved(ControlEvent e) {
				if (!fBlockMoveEvent) {
					fShellDetached = true;
				}
			}
		});
	}

	/**
	 * Called from create and again from recreateHook, so a recreated capture window shell also
	 * gets the move and resize listener.
	 */
	private void hookCaptureWindowListener() {
		this.fCaptureWindow.getShell().addControlListener(new ControlAdapter() {
			public void controlMoved(ControlEvent e) {
				updateShellLocation();
			}

			public void controlResized(ControlEvent e) {
				updateShellLocation();
				updateDimensionLabel();
			}
		});
	}
	
	private void updateShellLocation() {
		if (!this.fShellDetached) {
			fBlockMoveEvent = true;
			Rectangle capBounds = this.fCaptureWindow.getShell().getBounds();
			moveShell(capBounds);
			fBlockMoveEvent = false;
		}
	}
	
	public Shell getShell() {
		return fShell;
	}
	
	Shell getCaptureWindowShell() {
		return fCaptureWindow.getShell();
	}

	/**
	 * Places the shell on the left when it would otherwise reach the monitor's right edge. For
	 * example, a capture window at x 1500 and 300 wide, with a 200-wide shell on a 1920-wide
	 * monitor: 1500 + 300 + 200 = 2000 >= 1920, so the shell goes to x 1500 - 200 - 15 = 1285.
	 * Otherwise it stays on the left only if it is already left of the capture window and right of
	 * the monitor's left edge. In both cases it is top-aligned with the capture window.
	 */
	private void moveShell(Rectangle capBounds) {
		boolean placeLeft = false;
		if ((capBounds.x + capBounds.width + fShellBounds.width) >= this.fMonitorBounds.width) {
			placeLeft = true;
		} else {
			placeLeft = fShell.getLocation().x < capBounds.x && fShell.getLocation().x > this.fMonitorBounds.x;
		}
		if (placeLeft) {
			fShell.setLocation(capBounds.x - fShellBounds.width - GAP_TO_CAPTURE_WINDOW, capBounds.y);
		} else {
			fShell.setLocation(capBounds.x + capBounds.width + GAP_TO_CAPTURE_WINDOW, capBounds.y);
		}
	}

	/**
	 * Tool-style shells get the shorter size-only title text; normal shells get the text that
	 * includes the capture label. Both show the captured width and height.
	 */
	void updateDimensionLabel() {
		Point captureSize = fCaptureWindow.getCapturedSize();
		if ((fShell.getStyle() & SWT.TOOL) != 0) {
			fShell.setText(NLS.bind(Messages.ScreenCapture_PX_X_PX, captureSize.x, captureSize.y));
		} else {
			fShell.setText(NLS.bind(Messages.ScreenCapture_CAPTURE_PX_X_PX, captureSize.x, captureSize.y));
		}
	}

	/**
	 * Sizes the shell to its preferred size, then uses the preset location or else places it the
	 * gap distance to the right of the capture window.
	 */
	protected void initializeBounds(Point presetLocation) {
		Point size = getInitialSize();
		fShell.setSize(size);

		if (presetLocation != null) {
			fShell.setLocation(presetLocation);
		} else {
			Rectangle capBounds = this.fCaptureWindow.getShell().getBounds();
			fShell.setLocation(capBounds.x + capBounds.width + GAP_TO_CAPTURE_WINDOW, capBounds.y);
		}
	}

	protected Point getInitialSize() {
		return fShell.computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
	}

	protected Shell createShell() {
		return createShell(true);
	}
	
	/**
	 * Pressing F1 opens an external help page through Program.launch, and Escape closes the
	 * window. The dispose listener runs dispose(), so settings are saved and resources freed even
	 * when the shell is closed from its title bar.
	 */
	protected Shell createShell(boolean onTop) {
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		
		Shell shell = new Shell(Display.getDefault(), getShellStyle(onTop));
		shell.addHelpListener(new HelpListener() {
			public void helpRequested(HelpEvent e) {
				Program.launch("https://galbenia.net/wiki/bin/view/Main/WorkItemScreenCaptureHelp"); //$NON-NLS-1$
			}
		});
		shell.setLayout(layout);
		Image[] images = new Image[4];
		images[0] = createImage(shell.getDisplay(), "rqm_logo_16.png");
		images[1] = createImage(shell.getDisplay(), "rqm_logo_32.png");
		images[2] = createImage(shell.getDisplay(), "rqm_logo_48.png");
		images[3] = createImage(shell.getDisplay(), "rqm_logo_64.png");

		shell.setImages(images);
		shell.setText(Messages.ScreenCapture_CAPTURE);
		
		shell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
				
		// The Linux counterpart of the listener in create: when a non-tool shell is activated, the
		// capture window is un-maximized.
		if (!onTop && fgIsLinux) {
			shell.addListener(SWT.Activate, new Listener() {
				public void handleEvent(Event event) {
					Shell captureShell = fCaptureWindow.getShell();
					if (captureShell != null && !captureShell.isDisposed()) {
						captureShell.setMaximized(false);
					}
				}
			});
		}
		
		shell.addTraverseListener(new TraverseListener() {
			public void keyTraversed(TraverseEvent e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					close();
				}
			}
		});
		
		return shell;
	}

	/**
	 * Closing the shell disposes it, which fires the dispose listener and runs dispose() a second
	 * time; fResources was cleared by the first pass, so no image is freed twice.
	 */
	protected void close() {
		dispose();
		fShell.close();
	}
	
	/**
	 * Settings are saved before the capture window is disposed, because saveSettings(IMemento)
	 * asks that window for its own settings.
	 */
	protected void dispose() {
		saveSettings();
		this.fCaptureWindow.dispose();
		if (fClipboard != null) {
			fClipboard.dispose();
		}
		for (Resource resource : fResources) {
			resource.dispose();
		}
		fResources.clear();
	}

	protected int getShellStyle() {
		return getShellStyle(true);
	}
	/**
	 * Tool-style shells have a title and a close box, plus ON_TOP outside Linux. Other shells are
	 * plain titled windows with a close box, plus a minimize box on Linux.
	 */
	protected int getShellStyle(boolean onTop) {
		if (fgIsLinux) {
			return onTop ? SWT.CLOSE | SWT.TITLE | SWT.TOOL : SWT.MIN | SWT.CLOSE | SWT.TITLE;
		} else {
			return onTop ? SWT.ON_TOP | SWT.CLOSE | SWT.TITLE | SWT.TOOL : SWT.CLOSE | SWT.TITLE;
		}
	}

	/**
	 * Returns null when user.home is unset or does not exist, when the settings file is absent, or
	 * when reading or parsing fails; create then uses default settings.
	 */
	private  IMemento loadSettings() {
		FileReader reader = null;
		try {
			String homeDir = System.getProperty("user.home");
			if (homeDir == null || (! new File(homeDir).exists())) {
				return null;
			}
			File settingsFile = new File(new File(homeDir), SETTINGS_FILE);
			if (!settingsFile.exists()) {
				return null;
			}
			reader = new FileReader(settingsFile);
			return XMLMemento.createReadRoot(reader);
		} catch (Exception e) {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException ioex) {
				}
			}
			return null;
		}
	}

	/**
	 * The memento is filled before the home directory is checked; if there is no usable home
	 * directory, nothing is written. The file is created first if it does not exist yet.
	 */
	private void saveSettings() {
		XMLMemento memento = XMLMemento.createWriteRoot(MEMENTO_ROOT);
		saveSettings(memento);
		
		String homeDir = System.getProperty("user.home");
		if (homeDir == null || (! new File(homeDir).exists())) {
			return;
		}
		FileWriter writer = null;
		try {
			File settingsFile = new File(new File(homeDir), SETTINGS_FILE);
			if (!settingsFile.exists()) {
				settingsFile.createNewFile();
			}
			writer = new FileWriter(settingsFile);
			memento.save(writer);
		} catch (IOException e) {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException ioex) {
				}
			}
		}
	}

	/**
	 * Stores the format, then lets the capture window add its own keys to the same memento.
	 */
	private void saveSettings(IMemento memento) {
		memento.putString(PREF_FORMAT, this.fFormat);
		this.fCaptureWindow.saveSettings(memento);
	}
	
	/**
	 * Standalone entry point: opens the panel and runs the SWT event loop until the control shell
	 * is disposed.
	 */
	public static void main(String[] args) {
		Display display = new Display();
		ScreenCapture capture = new ScreenCapture();
		capture.open();
		while (!capture.getShell().isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		System.exit(0);
	}

	/**
	 * Loads the image from a classpath resource relative to this class's package and registers it
	 * for disposal.
	 */
	private Image createImage(Display display, String path) {
		Image img = new Image(display, getClass().getResourceAsStream(path));
		this.fResources.add(img);
		return img;
	}

	/**
	 * Errors from writing the temp file are shown in a message box instead of being passed on.
	 */
	private void createEditorBar(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		((GridLayout) container.getLayout()).marginHeight = 0;
		
		container.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.ScreenCapture_ATTACH_TO);
		
		ToolBar bar = new ToolBar(container, SWT.FLAT | SWT.RIGHT);
		bar.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false));
		
		fAttachToEditor = new ToolItem(bar, SWT.PUSH);
		fAttachToEditor.setImage(createImage(parent.getDisplay(), "insert_editor.gif"));
		fAttachToEditor.setText(Messages.ScreenCapture_INSERT_IN_EDITOR);
		fAttachToEditor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				try {
					onAttachToEditor();
				} catch (IOException e1) {
					showError(e1);
				};
			}
		});
	}
	
	/**
	 * The temp file is written on the UI thread. Then every shell is disabled with a wait cursor,
	 * and the upload runs on a daemon thread so the UI keeps handling events. On success, the UI
	 * thread re-enables the shells and closes; on failure, asyncShowError re-enables them and
	 * reports the error. Both paths go through asyncExec, because SWT widgets may only be touched
	 * from the UI thread.
	 */
	private void onAttachToEditor() throws IOException {
		final File capture = saveToTemp();
		
		setBusy(true);
		
		Thread uploadThread = new Thread() {
			public void run() {
				try {
					CaptureUploader.doUpload(capture);
				} catch (Exception e1) {
					asyncShowError(e1);
					return;
				}
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						setBusy(false);
						close();
					};
				});
			};
		};
		
		uploadThread.setDaemon(true);
		uploadThread.start();
	}
	
	/**
	 * Applies to every shell of the default display, the capture window included; a null cursor
	 * restores the default one.
	 */
	private void setBusy(boolean busy) {
		Shell[] shells= Display.getDefault().getShells();
		for (Shell shell : shells) {
			shell.setCursor(busy ? shell.getDisplay().getSystemCursor(SWT.CURSOR_WAIT) : null);
			shell.setEnabled(! busy);
		}
	}
	
	private void asyncShowError(final Exception e) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				setBusy(false);
				showError(e.getMessage());
			}
		});
	}
	
	private void showError(Exception e) {
		showError(e.getMessage());
	}
	
	/**
	 * Every message is wrapped in the attach-error template and parented to the control shell.
	 */
	private void showError(String error) {
		MessageBox box = new MessageBox(fShell, SWT.ICON_ERROR | SWT.OK);
		box.setText(Messages.ScreenCapture_ERROR);
		box.setMessage(NLS.bind(Messages.ScreenCapture_ERROR_ATTACHING_CAPTURE, error ));
		box.open();
	}

	/**
	 * The editor bar is shown only when all three system properties are set; if any one is
	 * missing, it is hidden and fAttachToEditor stays null.
	 */
	private boolean showEditorToolBar() {
		if (System.getProperty("jnlp.prop1") == null || System.getProperty("jnlp.prop3") == null || System.getProperty("jnlp.prop4") == null) {
			return false;
		}
		return true;
				
	}
	
}
