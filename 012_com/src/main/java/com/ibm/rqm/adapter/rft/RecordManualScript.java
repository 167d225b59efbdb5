package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.ConnectionMessageListener;
import com.ibm.rqm.adapter.library.data.NewRequester;
import com.ibm.rqm.adapter.library.data.RecordedScript;
import com.ibm.rqm.adapter.library.data.RecordedStep;
import com.ibm.rqm.adapter.library.data.RichTextAttachmentInfo;
import com.ibm.rqm.adapter.library.util.AdapterUtil;
import com.ibm.rqm.adapter.rft.comm.AdapterConnector;
import com.ibm.rqm.adapter.rft.exception.UploadRecordScriptException;
import com.ibm.rqm.adapter.rft.ui.AdapterMonitor;
import com.ibm.rqm.adapter.rft.util.Logger;
import com.ibm.rqm.adapter.rft.util.Message;
import com.bravoria.test.ft.adapter.comm.IAdapterCommon;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.abdera.model.Element;

/**
 * Helper class to interpret the recorder output and generate a live stream of RQM recorded steps
 */
public class RecordManualScript extends Thread implements ConnectionMessageListener {

	/**
	 * Index of the next step to read; it only advances after a step is processed or fails while the
	 * server is connected, so a step that failed while disconnected is retried rather than skipped.
	 */
	private int getStepCnt = 0;
	/**
	 * Key for the next incoming step; keys run 0, 1, 2, ... so the reader can fetch them in order
	 * by counter.
	 */
	private int putStepCnt = 0;
	private boolean isRecFinished = false;
	private boolean rqmServerConnected = true;
	/**
	 * Starts true to match rqmServerConnected, so the first status post happens only on a real
	 * change.
	 */
	private boolean lastRqmConnStatus = true; // notifies only if there is a status change
	private boolean forceExit = false; // if user presses "Stop Capture"
	
	private String recPref = null;
	private String qmBrowserTitle = null;
	private Element task = null;
	private NewRequester requester = null;
	private RecordedScript recScript = null;
	private String scriptUrl = null;
	
	private ArrayList <RecordedStep> liveSteps = new ArrayList <RecordedStep>();
	/**
	 * Concurrent map because putStep runs on the caller's thread while the reader thread gets and
	 * removes entries.
	 */
	private Map <Integer,String> recSteps = new ConcurrentHashMap <Integer,String>();
	private RFTLogUtilities rftLogUtil = new RFTLogUtilities(); 

	// maximum steps to be processed and uploaded in single processing cycle
	private int MAX_STEPS_TO_PROCESS = 5;
	private static final String THREAD_NAME = "Record Manual Script";
	
	// recorded step parts
	private static final String REPORTING_STEP = "rp";
    private static final String CS_ENABLE_IMAGE_CAPTURE = "rt.cs_enable_imgae_capture";

	private static final String COLON = ":";
	private static final String DIV_TAG = "div";
	private static final String LINE_BREAK_TAG = "br";
	private static final String ANCHOR_TAG = "a";
	private static final String HREF_ATTB = "href";
	private static final String IMG_TAG = "img";
	private static final String BORDER_ATTB = "border";
	private static final String ID_ATTB = "id";
	private static final String ALT_ATTB = "alt";
	private static final String SRC_ATTB = "src";
	
	/**
	 * Initialize the class data members.
	 */
	public void initialize(NewRequester req, Element task, String recPref, String qmBrowserTitle) {

		this.setName(THREAD_NAME);
		this.task = task;
		this.requester = req;
		this.recPref = recPref;
		this.qmBrowserTitle = qmBrowserTitle;
	}

	/**
	 *  Notified by the connection manager for change in RQM connection status
	 */
	public void connectionMessageEvent(String message, Exception exception) {

		// do not process on null or empty message
		if (message == null || message.isEmpty()) {
			return;
		}
		
		// Successful login and reconnect wake every waiter, because the reader may be blocked
		// waiting for the server and uninitialize may be waiting too.
		if (message.equals("RQM_MSG_LOGIN_SUCCESS")) {

			rqmServerConnected = true;
			notifyAllListeners();

		} else if (message.equals("RQM_MSG_LOGIN_FAILED")) {

			// A failure only clears the flag; with it false, notifyListener stops waking the
			// reader until a success message calls notifyAll.
			rqmServerConnected = false;

		} else if (message.equals("RQM_MSG_RECONNECT_SUCCESS")) {

			rqmServerConnected = true;
			notifyAllListeners();

		} else if (message.equals("RQM_MSG_RECONNECT_FAILED")) {

			rqmServerConnected = false;

		} else if (message.equals("RQM_MSG_NOT_CONNECTED")) {

			rqmServerConnected = false;
		}
		
		// send changed rqm connection status to the RFT recorder
		if (lastRqmConnStatus != rqmServerConnected) {
			
			// Remember the posted value so repeated messages with the same outcome send nothing to
			// the recorder.
			lastRqmConnStatus = rqmServerConnected;
			postQMConnectionStatus();
		}
	}

	/**
	 * Adds a step to the recorded steps queue
	 * @param step
	 */
	public void putStep (String step) {
		
		// Store before incrementing so the first step gets key 0, matching the reader's starting
		// getStepCnt.
		recSteps.put(putStepCnt, step);
		putStepCnt++;
		notifyListener();
	}

	/**
	 * Gets a step from recorded steps queue
	 * @return
	 */
	private String getStep () {
		
		// Steps are consumed strictly in arrival order; if the key for getStepCnt is absent this
		// returns null and the caller loops again without advancing.
		return recSteps.get(getStepCnt);
	}

	/**
	 * Removes a step from the recorded steps queue
	 * @param stepId
	 */
	private void removeStep (int stepId) {
		
		recSteps.remove(stepId);
	}

	/**
	 * Reads the incoming recorded steps from RFT
	 * and does further processing for upload to RQM
	 */
	public void run() {

		Logger.Log.debug("RecordManualScript: Started thread to read recorded steps");
		
		/**
		 * Register with RQM Connection Manager to listen for change in RQM
		 * connection status during Test Recording.
		 */
		if (requester != null) {
			
			requester.addConnectionMessageListener(this);
		}

		/**
		 * Start reading the incoming recorded steps from RFT and generate a stream of
		 * RQM recorded steps
		 */
		readRecordedSteps();
	}

	/**
	 * Reads the incoming recorded steps from RFT
	 * and does further processing for upload to RQM
	 */
	private void readRecordedSteps() {
		
		// The labelled outer loop runs until the user stops capture or recording finishes with an
		// empty queue.
		outerloop:
			while (!forceExit) {

				// an inner loop for processing limited number of steps per cycle of upload
				// processes and uploads at most MAX_STEPS_TO_PROCESS steps at a time.
				int recStepsSize = recSteps.size();
				
				if (recStepsSize > 0) {

					// Example: with 12 queued steps and a limit of 5, this cycle handles 5 and
					// leaves 7 for the next cycle.
					if (recStepsSize > MAX_STEPS_TO_PROCESS) {
						recStepsSize = MAX_STEPS_TO_PROCESS;
					}

					Logger.Log.debug(new StringBuilder("RecordManualScript: Processing ")
							.append(recStepsSize).append(" steps out of ").append(MAX_STEPS_TO_PROCESS).toString());

					// If getStep returns null, recStepsSize does not drop and this loop spins on the
					// same step.
					while (recStepsSize != 0 && !forceExit) {

						String step = getStep();

						if (step != null) {

							Logger.Log.debug(new StringBuilder("RecordManualScript: Received recorded step - ").append(step).toString());

							// A step that fails while the server is connected fails the same way on
							// every try, so it is passed over like a processed one.
							if (processStep(step) || rqmServerConnected) {

								// Remove by the current counter value before advancing it, so the
								// removed key is the step just processed.
								removeStep(getStepCnt);
								getStepCnt++;
								recStepsSize--;

							} else if (!rqmServerConnected) {

								Logger.Log.debug("RecordManualScript: RQM server got disconnected while processing steps");

								/**
								 * Wait for RQM server to get connected and stop processing steps till then
								 * RQM Server was not available
								 */
								synchronized (this) {
									while (!rqmServerConnected && !forceExit) {
										waitForNotify();
									}
								}
							}
						}
					}

					// upload the recorded steps to RQM server
					while (!forceExit && !uploadSteps()) {
						
						// Upload is retried until it succeeds; when disconnected, the thread
						// blocks until a login or reconnect success calls notifyAll.
						if (!rqmServerConnected) {

							Logger.Log.debug("RecordManualScript: RQM server got disconnected while uploading steps");
							
							/**
							 * Wait for RQM server to get connected and stop processing steps till then
							 * RQM Server was not available
							 */
							synchronized (this) {
								while (!rqmServerConnected && !forceExit) {
									waitForNotify();
								}
							}
						}
					}

				} else if (isRecFinished) {

					/**
					 *  notify the listener threads that record duration is over so that they can perform
					 *  their cleanup activities and die
					 */
					notifyListener();
					// Reached only when the queue is empty and uninitialize has set isRecFinished,
					// which releases the thread waiting in uninitialize.
					break outerloop;
					
				} else {
					
					/**
					 * No recorded steps left for processing. Imply - all steps are processed.
					 * Wait for new steps to come and then process them.
					 * The check is made again under the lock, so a step put or the end of recording
					 * notified after the check above is not missed.
					 */
					synchronized (this) {
						while (recSteps.isEmpty() && !isRecFinished && !forceExit) {
							waitForNotify();
						}
					}
				}
			}
	}

	/**
	 * Waits for new recorded step to be reported by steps adder thread
	 */
	private synchronized void waitForNotify () {
		try {
			// Waits on this object's monitor, which is shared with uninitialize; callers wait in
			// a loop on their condition, as every notify wakes both the reader and uninitialize.
			wait();

		} catch (Exception e) {
			
			Logger.Log.debug("RecordManualScript: Exception while waiting for notify event");
		}
	}
	
	/**
	 * Notifies that a new step has been reported to the recorded steps queue
	 * Next cycle in the loop will now process the step.
	 */
	private synchronized void notifyListener() {
		
		// While disconnected no notify is sent; the reader is woken instead by notifyAll
		// when the connection comes back.
		if (rqmServerConnected) {
			notifyAll();
		}
	}

	/**
	 * Notifies all waiting threads, e.g. when RQM server is now connected.
	 */
	private synchronized void notifyAllListeners () {
		
		notifyAll();
	}

	/**
	 * Process the received recorded step
	 * @param step
	 * @return true if step processed successfully otherwise false.
	 */
	private boolean processStep (String step) {

		// step parts are separated by colons, each attribute part is followed by its value
		// (limit -1 keeps an empty last value, as in "type:ac:desc:")
		String [] parts = step.split(COLON, -1);

		// String.split never returns null; for an empty step it returns one empty part, so this
		// check only covers the length.
		if (parts == null || parts.length == 0) {

			Logger.Log.debug("RecordManualScript: Invalid recorded step format");
			return false;
		}

		String type = "";
		String description = "";
		String imageLoc = null;
        String vpImageLoc = null;

		for (int i=0; i<parts.length; i++) {

			// Parts are read as attribute-name, value pairs; an index that reaches past the last
			// part throws and so rejects the step.
			if (parts[i] == null) continue;

			Object stepAttbId = RFTAdapterConstants.getRecStepAttbId(parts[i]);

			if (stepAttbId == null) {

				Logger.Log.debug(new StringBuilder("RecordManualScript: Expected recorded step attribute does not exists. Found - ")
						.append(parts[i]).toString());
				// Skipping the following value keeps the loop aligned on attribute names.
				i++; // skip the value of the unknown attribute
				continue;
			}

			switch ((Integer) stepAttbId) {

			case 0:

				type = parts[++i];
				break;

			case 1:

				String stepValue = parts[++i]; // not used
				break;

			case 2:

				description = parts[++i];
				break;

			case 3:

				String expectedResult = parts[++i]; // not used
				break;

			case 4:

				imageLoc = rftLogUtil.unescape(parts[++i]);
				break;

			case 5:

				vpImageLoc = rftLogUtil.unescape(parts[++i]);
				break;

			default:
				break;
			}
		}

		Boolean stepPopulated = addLiveStep(type, description, imageLoc, vpImageLoc);
		return stepPopulated.booleanValue();
	}

	/**
	 * Populates a recorded step that needs to go to RQM
	 * @param type
	 * @param desc
	 * @param imageLocation
	 * @param vpImageLocation
	 * @return boolean status
	 */
	protected boolean addLiveStep(String type, String desc, String imageLocation, String vpImageLocation) {

		String expResult = null;
		RecordedStep step = new RecordedStep();

		try {
			
			Element descParentNode = AdapterUtil.newXmlElement(DIV_TAG, null);
			Element expParentNode = AdapterUtil.newXmlElement(DIV_TAG, null);
			RichTextAttachmentInfo imgAttachInfo = null;
			RichTextAttachmentInfo vpImgAttachInfo = null;
			
			// Description and image paths are escaped in the recorder output, so they are
			// unescaped before use.
			desc = rftLogUtil.unescape(desc);
			
			/* check if this is a REPORTING step */
			if (type.equalsIgnoreCase(REPORTING_STEP)) {

				// without a verification point image, the description also serves as the expected result
				if (vpImageLocation == null || vpImageLocation.trim().length() == 0) {
					// With no expected result set, non-reporting steps and reporting steps with a
					// verification-point image get an empty expected-result column.
					expResult = desc;
				} else {
					vpImgAttachInfo = getImageAttachmentInfo(vpImageLocation);
				} 
				
				step.setType(RecordedStep.StepType.reporting);
			} 
			
			imgAttachInfo = getImageAttachmentInfo(imageLocation);
			
			// populate rich text description and expected result based on the record prefrences
			Object recPrefId = RFTAdapterConstants.getRecordPrefId(recPref);

			if (recPrefId == null) {

				Logger.Log.debug(new StringBuilder("RecordManualScript: Expected record preference does not exists. ").append(
						"Setting to default preference - \"Expected Result Column\"").toString());

				// When the preference is unknown, preference 1 is used, which places the image in
				// the expected-result column.
				recPrefId = 1;
			}

			switch((Integer) recPrefId) {

				case 0:
					// add a descriptive text and image in description column.
					createRichTextElement(desc, imgAttachInfo, imageLocation, vpImgAttachInfo, vpImageLocation, descParentNode);
					step.setDescriptionRichText(descParentNode);
	
					createRichTextElement(expResult, null, imageLocation, vpImgAttachInfo, vpImageLocation, expParentNode);
					step.setExpectedResultRichText(expParentNode);
					break;
	
				case 1:
					// add a descriptive text in description column and image in expected results column.
					createRichTextElement(desc, null, imageLocation, vpImgAttachInfo, vpImageLocation, descParentNode);
					step.setDescriptionRichText(descParentNode);
	
					createRichTextElement(expResult, imgAttachInfo, imageLocation, vpImgAttachInfo, vpImageLocation, expParentNode);
					step.setExpectedResultRichText(expParentNode);
					break;
	
				case 2:
					// do not link the image in the rich text but still add it as an attachment
					createRichTextElement(desc, null, imageLocation, vpImgAttachInfo, vpImageLocation, descParentNode);
					step.setDescriptionRichText(descParentNode);
	
					createRichTextElement(expResult, null, imageLocation, vpImgAttachInfo, vpImageLocation, expParentNode);
					step.setExpectedResultRichText(expParentNode);
	
					// add an attachment to rqm recorded step - but do not link to any of the rich text fields
					if (imageLocation != null && new File(imageLocation).exists()) {
	
						// In this preference the image is attached to the step but not linked into
						// either rich text field.
						step.addAttachment(new File(imageLocation), "text/html");
					}
					break;
				
				case 3:
					// add a descriptive text without the step image.
					createRichTextElement(desc, null, imageLocation, vpImgAttachInfo, vpImageLocation, descParentNode);
					step.setDescriptionRichText(descParentNode);
	
					createRichTextElement(expResult, null, imageLocation, vpImgAttachInfo, vpImageLocation, expParentNode);
					step.setExpectedResultRichText(expParentNode);
					break;

				default:
					break;
			}

		} catch(Exception e) {

			Logger.Log.debug("Exception while populating recorded step: ", e); 
			return false;
		}
		
		// Only fully built steps are queued for upload; on any exception the step stays in
		// recSteps and is retried once the server is connected again, or passed over if it is.
		liveSteps.add(step);
		return true;
	}

	/**
	 * Uploads the recorded steps to RQM
	 * @return boolean status
	 */
	private boolean uploadSteps () {
		
		try {
			
			if (requester != null && liveSteps != null && !liveSteps.isEmpty()) {
				
				// The first successful upload creates the script and keeps its URL; later batches
				// are appended to that script.
				if (scriptUrl != null) {
	
					requester.appendRecordedSteps(task, liveSteps, scriptUrl);
	
				} else {
	
					recScript = new RecordedScript();
					recScript.getSteps().addAll(liveSteps);
	
					try {
	
						scriptUrl = requester.uploadRecordedScript(task, recScript, null);
	
					} catch(Exception e) {
	
						String message = Message.fmt("failrequesteruploadrecscript", e.getLocalizedMessage());
						Logger.Log.error(message, e);
						// Rethrown so the outer handler logs it, updates the monitor and returns
						// false, which keeps liveSteps for a retry.
						throw new UploadRecordScriptException(message);
					}
				}
				
				// Cleared only after a successful send, so a failed batch is resent whole on the
				// next attempt.
				liveSteps.clear();
			}
			
		} catch (Exception e) {

			String message = Message.fmt("failrequesterappendrecsteps", e.getLocalizedMessage());
			AdapterMonitor.getMonitor().updateProcessing(new StringBuilder(String.valueOf(message)).append("\n").toString());
			Logger.Log.error(message, e);
			return false;
		}
		
		return true;
	}

	/**
	 * Creates rich text representation of a step information
	 * @param text
	 * @param imgAttachInfo
	 * @param imageLoc
	 * @param vpImgAttachInfo
	 * @param vpImageLoc
	 * @param parent
	 */
	private void createRichTextElement(String text, RichTextAttachmentInfo imgAttachInfo,
			String imageLoc, RichTextAttachmentInfo vpImgAttachInfo, String vpImageLoc, Element parent) {

		if (text != null) {

			// Add the div element to encompass the step description text.
			Element labelDiv = AdapterUtil.newXmlElement(DIV_TAG, parent);
			labelDiv.setText(text);

			// add line break after description
			AdapterUtil.newXmlElement(LINE_BREAK_TAG, parent);
		}

		if (vpImgAttachInfo != null) {

			// create an anchor for image
			Element vpImgAnchor = AdapterUtil.newXmlElement(ANCHOR_TAG, parent);
			vpImgAnchor.setAttributeValue(HREF_ATTB, vpImgAttachInfo.getAttachmentUrl());

			// add an img tag and populate the attributes of img tag
			Element vpImg = AdapterUtil.newXmlElement(IMG_TAG, vpImgAnchor);
			vpImg.setAttributeValue(BORDER_ATTB, "0");
			vpImg.setAttributeValue(ID_ATTB, vpImgAttachInfo.getAttachmentId());
			// The alt text is the file name after the last separator; for example
			// "C:\\img\\s1.jpg" gives "s1.jpg" on Windows.
			vpImg.setAttributeValue(ALT_ATTB, vpImageLoc.substring(vpImageLoc.lastIndexOf(File.separator) + 1));
			vpImg.setAttributeValue(SRC_ATTB, vpImgAttachInfo.getAttachmentUrl());

			// add line break after image
			AdapterUtil.newXmlElement(LINE_BREAK_TAG, parent);
		}

		if (imgAttachInfo != null) {

			// create an anchor for image
			Element imgAnchor = AdapterUtil.newXmlElement(ANCHOR_TAG, parent);
			imgAnchor.setAttributeValue(HREF_ATTB, imgAttachInfo.getAttachmentUrl());

			// add an img tag and populate the attributes of img tag
			Element img = AdapterUtil.newXmlElement(IMG_TAG, imgAnchor);
			img.setAttributeValue(BORDER_ATTB, "0");
			img.setAttributeValue(ID_ATTB, imgAttachInfo.getAttachmentId());
			img.setAttributeValue(ALT_ATTB, imageLoc.substring(imageLoc.lastIndexOf(File.separator) + 1));
			img.setAttributeValue(SRC_ATTB, imgAttachInfo.getAttachmentUrl());
		}

	}


	/**
	 * Returns attachment element containing properties of a new attachment.
	 * @param imageLoc
	 * @return the image attachment information
	 */
	private RichTextAttachmentInfo getImageAttachmentInfo(String imageLoc) {

		if (imageLoc != null && requester != null) {

			File image = new File(imageLoc);

			// A missing image file yields no attachment, so the rich text is built without an
			// image link.
			if (!image.exists()) {

				return null;
			}

			RichTextAttachmentInfo imageAttachInfo = requester.createAttachmentForRichTextHref(
					new File(image.getAbsolutePath()), "image/jpeg");

			return imageAttachInfo;
		}

		return null;
	}

	/**
	 * Sends the recorded preference to the RFT recorder for further processing
	 */
	public void postRecordPrefs() {

		if (recPref == null || recPref.equals("")) {

			return;
		}

		StringBuffer recPrefs = new StringBuffer();

		// create key-value pairs data to be send to the RFT recorder
		// in case only one key value pair, no need to append key-value pair delimiter
		if (recPref.equalsIgnoreCase("noImage")) {

			recPrefs.append(CS_ENABLE_IMAGE_CAPTURE)
			.append(COLON)
			.append("false");
		}

		if (recPrefs.length()!= 0) {

			// send key-value pairs to the RFT recorder for further processing
			AdapterConnector.getAdapterConnector().send(
					17,
					recPrefs.toString(),
					IAdapterCommon.PROCESS_TYPE.RFT_RECORDER);

			// log information message so that it can be written in full log
			Logger.Log.debug(new StringBuilder("RecordManualScript: Sent record preferences - ").append(recPrefs.toString()).toString());
		}
	}

	/**
	 * Sends the RQM browser windows captured title to RFT for further processing
	 */
	public void postQMBrowserTitle() {
		
		if (qmBrowserTitle != null && !qmBrowserTitle.trim().equals("")) {
	
			// send a single value i.e. qmBrowserTitle to the RFT recorder
			AdapterConnector.getAdapterConnector().post(
					18,
					qmBrowserTitle,
					IAdapterCommon.PROCESS_TYPE.RFT_RECORDER);
	
			// log information message so that it can be written in full log
			Logger.Log.debug(new StringBuilder("RecordManualScript: Sent qm browser title - ").append(qmBrowserTitle).toString());
		}
	}
	
	/**
	 * Send RQM Connected Status to the RFT recorder
	 * for further processing.
	 */
	public void postQMConnectionStatus() {
	
			// Send RQM Connection Status to RFT
			AdapterConnector.getAdapterConnector().post(
					19,
					Boolean.toString(rqmServerConnected),
					IAdapterCommon.PROCESS_TYPE.RFT_RECORDER);

			// log information message so that it can be written in full log
			Logger.Log.debug(new StringBuilder("RecordManualScript: Sent qm connection status - ").append(rqmServerConnected).toString());
	}
	
	/**
	 * Finish recording without uploading any of remaining items to rqm server
	 */
	public void stopProcessRecSteps() {
		
		/**
		 * User has asked to stop recording without posting any new items to RQM. So,
		 * make sure thread dies here.
		 */
		Logger.Log.debug("RecordManualScript: Stop processing recorded steps queue");
		// Both loops check this flag, and the notifyAll below wakes any thread blocked in
		// waitForNotify so it can see the flag.
		forceExit = true;
		
		// notify all possible listeners so that no thread stays blocked.
		notifyAllListeners();
	}


	/**
	 * Process the remaining recorded steps and upload them to RQM
	 */
	public void uninitialize () {
		
		/**
		 * We need to tell the reader thread that end of recording has been
		 * reached so that it can terminate. In order to terminate, reader
		 * thread simply exits out of it's polling loop.
		 */
		isRecFinished = true;
		
		/**
		 * Check the recordedSteps queue size
		 * If the map is not empty, we need to wait for other notifications from helper threads
		 * to proceed. First check if user has asked for opting out and is pressing stop recording ---
		 * In that case, check for forceExit flag!
		 */
		if (recSteps.isEmpty()) {
			
			// With an empty queue, a notify lets the reader reach the isRecFinished branch
			// and exit.
			notifyListener();
			
		} else if (!forceExit) {
		
			/**
			 *  Some recorded steps are still remaining to be processed. So,
			 *  increase the upload step count to 10 (default is 5) and wait
			 *  for the reader thread to process them.
			 */
	    	MAX_STEPS_TO_PROCESS = 10;
	    	
			AdapterMonitor.getMonitor().updateProcessing(new StringBuilder(String.valueOf(Message.fmt("rftprocessor.sendrecordsteps.message")))
					.append("\n").toString());
	
			// Wait for the reader thread to notify when it is done with the recorded steps
			Logger.Log.debug("Sending recorded steps to RQM");
			// This thread blocks on the same monitor as the reader; it resumes when the reader
			// notifies at the end, or on notifyAll from a reconnect or stop.
			synchronized (this) {
	
				// if force exit not asked by user and recorded steps still not empty, we need to wait another time
				// for the thread to finish and reach its end state.
				while (!forceExit && !recSteps.isEmpty()) {
	
					// A wake-up can come from a reconnect rather than from completion, so while steps
					// remain the thread waits again.
					waitForNotify();
				}
			}
		}

		AdapterMonitor.getMonitor().updateProcessing(new StringBuilder(String.valueOf(Message.fmt("rftprocessor.rftrecordcommanddone.message")))
				.append("\n").toString());
		Logger.Log.debug("Recording of script done");
		
		/**
		 * Remove the connection manager listener.
		 */
		if (requester != null) {
			
			requester.removeConnectionMessageListeners(this);
		}
	}
}
