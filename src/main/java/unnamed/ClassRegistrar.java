/*
 * Fills ClassRegistry with the classes of fourteen class groups, and does so at most once. A
 * static flag makes later calls to initialize do nothing.
 */
package unnamed;

public class ClassRegistrar
{
    private static boolean initialized = false;

    public static void initialize()
    {
        if (!initialized)
        {
            // The flag is set before any registration. A call that reenters initialize during
            // registration therefore returns at once and does not reset the registry.
            initialized = true;
            // Reset runs before the first group is registered, then the groups are added in this
            // fixed order.
            ClassRegistry.reset();
            ClassRegistry.register(ClassGroup01.getClasses());
            ClassRegistry.register(ClassGroup02.getAllClasses());
            ClassRegistry.register(ClassGroup03.getClasses());
            ClassRegistry.register(ClassGroup04.getClasses());
            ClassRegistry.register(ClassGroup05.getClasses());
            ClassRegistry.register(ClassGroup06.getClasses());
            ClassRegistry.register(ClassGroup07.getClasses());
            ClassRegistry.register(ClassGroup08.getClasses());
            ClassRegistry.register(ClassGroup09.getAllClasses());
            ClassRegistry.register(ClassGroup10.getAllClasses());
            ClassRegistry.register(ClassGroup11.getClasses());
            ClassRegistry.register(ClassGroup12.getClasses());
            ClassRegistry.register(ClassGroup13.getClasses());
            ClassRegistry.register(ClassGroup14.getClasses());
        }
    }
}
