// Stand-in for the Kotlin runtime's Intrinsics under a second name; it adds nothing to V4.h.
package checks;

public class ExceptionHelper extends V4.h {
}
