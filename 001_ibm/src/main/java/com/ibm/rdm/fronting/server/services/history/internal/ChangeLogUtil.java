/*
 * Reads a stored change log as RDF and returns its change-log resource, first rewriting an owning
 * context that begins with the JTS URI so that it begins with the RM URI instead.
 */
package com.ibm.rdm.fronting.server.services.history.internal;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ResIterator;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.vocabulary.RDF;
import com.ibm.rdm.fronting.server.common.jena.core.RRMHistory;
import com.ibm.rdm.fronting.server.common.util.RDFWriterUtil;
import com.ibm.rdm.fronting.server.core.RDFUtil;
import com.ibm.rdm.fronting.server.util.Config;

import java.io.InputStream;

/**
 * Change log helper utility class
 */
public class ChangeLogUtil {
	
	public static Resource getChangeLogFromStorage(InputStream content) {
		
		// Deserialises the UTF-8 RDF stream and hands the model to the overload below; a null
		// model there gives null.
		Model changeLogResourceModel = (Model) RDFWriterUtil.deserializeModelFromUTF8Stream(content);
		return getChangeLogFromStorage(changeLogResourceModel);
		
	}	
	
	public static Resource getChangeLogFromStorage(Model changeLogResourceModel) {
		
		if (changeLogResourceModel == null) {
			return null;
		}
	
		// Only the first resource typed as a change log is used; any others in the model are
		// ignored.
		ResIterator it = changeLogResourceModel.listResourcesWithProperty(RDF.type, changeLogResourceModel.getResource(RRMHistory.changeLog.getURI()));
		if (it.hasNext()) {
			Resource stateResource = it.next();
			
			String context = RDFUtil.getValue(stateResource, RRMHistory.owningContext);
			if(context != null){
				// setValue edits the model in place, so the returned resource already carries the
				// RM-based context.
				if(context.startsWith(Config.getInstance().getJtsURI().toString())){
					String newContext = context.replace(Config.getInstance().getJtsURI().toString(), Config.getInstance().getRmURI().toString());
					RDFUtil.setValue(stateResource, RRMHistory.owningContext, ResourceFactory.createResource(newContext));
				}
			}
			
			return stateResource;
		} else {
			return null;
		}
		
	}
		
}
