// Stand-in for twitter4j (twitter4j.User).
package twitter4j;

import java.io.Serializable;

public interface User extends Serializable {

    long getId();

    String getName();
}
