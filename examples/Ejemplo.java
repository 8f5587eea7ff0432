import caja.herramientas.Utileria;

// A caller of the library: reads a name, an age and a height, and shows them while asked for more.
public class Ejemplo {

    public static void main(String[] args) {
        // Asks at least once; the loop repeats only while continuar returns true.
        do {
            String nombre = Utileria.leer("Nombre");
            int edad = Utileria.leerEntero("Edad");
            float altura = Utileria.leerDecimal("Altura");
            Utileria.visualizar(nombre + ", " + edad + " anos, " + altura + " m");
        } while (Utileria.continuar("Otra persona?"));
    }
}
