// Stand-in for the 7moor customer-service SDK's FromToMessage (com.moor:imkf), which no registry serves.
package com.moor.imkf.model.entity;

/**
 * One chat message between the user and customer service.
 */
public class FromToMessage {
    /**
     * When the message was sent, in milliseconds since the epoch.
     */
    public Long when;
    /**
     * The text of the message.
     */
    public String message;
}
