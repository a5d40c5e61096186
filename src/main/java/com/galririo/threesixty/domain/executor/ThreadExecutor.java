/*
 * An Executor subtype with no methods of its own, so an implementation needs only execute.
 */
package com.galririo.threesixty.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
