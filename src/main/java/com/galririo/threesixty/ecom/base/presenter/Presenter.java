/*
 * Contract for a presenter bound to one LoadDataView and to the lifecycle of its screen.
 */
package com.galririo.threesixty.ecom.base.presenter;

import android.support.annotation.NonNull;

public interface Presenter<T extends LoadDataView> {

    void setView(@NonNull T v);

    void resume();

    void pause();

    void destroy();
}
