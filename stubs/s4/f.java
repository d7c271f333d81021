// Stand-in for the Flutter engine's BinaryMessenger with task queues, under the name the code uses.
package s4;

import i3.B_2;
import messaging.BinaryMessenger;

public interface f extends BinaryMessenger {
    // A new background task queue.
    B_2 e();
}
