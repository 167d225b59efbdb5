/*
 * Extends the library's log result with an iteration number and a message, and scores every result
 * as one attempted point whose pass, fail or inconclusive share follows from its status.
 */
package com.ibm.rqm.adapter.appscan.ase;

import com.ibm.rqm.adapter.library.data.AbstractLogResult;
import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;

/**
 * A ASELogResult is the specific custom log result that extends the AbstractLogResult.
 * It adds an iteration number and a message to the result.
 * 
 */
public class ASELogResult extends AbstractLogResult
{
    /**
     * Stays -1 until setIteration is called.
     */
    private int iteration = -1;

    private String message;

    public int getIteration()
    {
        return iteration;
    }

    public void setIteration(int iteration)
    {
        this.iteration = iteration;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setCustomProperties(CustomProperty[] customProperties)
    {
        this.customProperties = customProperties;
    }

    public int getPointsAttempted()
    {
        return 1;
    }

    public int getPointsBlocked()
    {
        return 0;
    }

    public int getPointsFailed()
    {
        if (getStatus() == ResultStateEnum.FAILED)
            return 1;
        else
            return 0;
    }

    /**
     * Counts 1 exactly when the status is neither PASSED nor FAILED, e.g. any other
     * ResultStateEnum value or a null status, so passed, failed and inconclusive always sum to the
     * single attempted point.
     */
    public int getPointsInconclusive()
    {
        if (getPointsPassed() == 0 && getPointsFailed() == 0)
            return 1;
        else
            return 0;
    }

    public int getPointsPassed()
    {
        if (getStatus() == ResultStateEnum.PASSED)
            return 1;
        else
            return 0;
    }
}
