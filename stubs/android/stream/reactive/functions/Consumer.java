// Stand-in for stream.reactive.functions.Consumer, the reactive consumer that gets the
// permission requester's answer.
package stream.reactive.functions;

/**
 * Receives one value.
 */
public interface Consumer<T> {

    void accept(T t) throws Exception;
}
