// Stand-in for the report server SDK's AsynchReplyStatusEnum: state of a report conversation.
package com.cognos.developer.schemas.bibus._3;

public final class AsynchReplyStatusEnum {

    /**
     * Only complete is defined here; the SDK enum has more states, such as working.
     */
    public static final AsynchReplyStatusEnum complete = new AsynchReplyStatusEnum("complete");

    private final String value;

    private AsynchReplyStatusEnum(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}
