// Stand-in for the 7moor customer-service SDK's InitListener (com.moor:imkf), which no registry serves.
package com.moor.imkf.listener;

/**
 * Told how the customer-service SDK's start-up went.
 */
public interface InitListener {

    void oninitSuccess();

    void onInitFailed(int code);

    void oninitStart();
}
