/*
 * Abstract base that keeps the upstream source in a final field for its subclasses.
 */
package rx;

import sa.h_2;
import sa.j_2;

abstract class BaseSourceObserver extends h_2 {

  protected final j_2 upstream;

  BaseSourceObserver(j_2 upstream) {
    this.upstream = upstream;
  }
}
