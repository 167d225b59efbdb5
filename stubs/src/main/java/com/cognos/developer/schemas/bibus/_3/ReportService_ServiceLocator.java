// Stand-in for the report server SDK's report service locator: hands out a port running reports of the stand-in content store.
package com.cognos.developer.schemas.bibus._3;

import com.cognos.org.apache.axis.client.Stub;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;

public class ReportService_ServiceLocator {

    /**
     * The port address is ignored: unlike the SDK locator, this port never calls a server.
     */
    public ReportService_Port getreportService(URL portAddress) throws ServiceException {
        return new Port();
    }

    private static final class Port extends Stub implements ReportService_Port {

        /** Runs at once: the reply is complete and holds the output page. */
        public AsynchReply run(SearchPathSingleObject objectPath, ParameterValue[] parameterValues, Option[] options) throws RemoteException {
            AsynchDetailReportOutput output = new AsynchDetailReportOutput();
            output.setOutputPages(new String[] { ContentStore.run(objectPath.getValue(), parameterValues) });
            output.setOutputObjects(new BaseClass[0]);
            AsynchReply reply = new AsynchReply();
            reply.setStatus(AsynchReplyStatusEnum.complete);
            reply.setPrimaryRequest(new AsynchRequest());
            reply.setSecondaryRequests(new AsynchSecondaryRequest[0]);
            reply.setDetails(new AsynchDetail[] { output });
            return reply;
        }

        public AsynchReply wait(AsynchRequest conversation, ParameterValue[] parameterValues, Option[] options) throws RemoteException {
            throw new RemoteException("No report is waiting"); //$NON-NLS-1$
        }

        public AsynchReply getOutput(AsynchRequest conversation, ParameterValue[] parameterValues, Option[] options) throws RemoteException {
            throw new RemoteException("No report is waiting"); //$NON-NLS-1$
        }
    }
}
