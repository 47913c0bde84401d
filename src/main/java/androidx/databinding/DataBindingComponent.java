package androidx.databinding;

/** Written by hand: the data binding compiler of a Gradle build generates this interface (no instance adapters here). */
public interface DataBindingComponent {
}
