/*
 * Shows Swing dialogs for messages, yes/no questions and typed input. Each numeric or char reader
 * loops: it parses the answer, shows a message through visualizar when parsing fails, and asks
 * again until it gets a value. continuar and leer return at once, without retrying.
 */
package caja.herramientas;

import javax.swing.JOptionPane;

public class Utileria {

    public static void visualizar(String mensaje) {
        JOptionPane.showMessageDialog(null, mensaje);
    }

    public static int leerEntero(String mensaje) {
        int numero;
        while (true) {
            try {
                // Integer.parseInt also throws NumberFormatException for null, so pressing cancel
                // is caught here and the prompt repeats.
                numero = Integer.parseInt(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException e) {
                visualizar("Ingrese un numero");
            }
        }
    }

    public static float leerDecimal(String mensaje) {
        float numero;
        while (true) {
            try {
                // Float.parseFloat throws NullPointerException rather than NumberFormatException
                // for null, which is why cancel needs the second catch type here.
                numero = Float.parseFloat(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException | NullPointerException e) {
                visualizar("Ingrese un numero decimal");
            }
        }
    } // Cierre del method float leerDecimal

    public static boolean continuar(String mensaje) {
        // Closing the dialog returns CLOSED_OPTION, which counts as no.
        int opcion = JOptionPane.showConfirmDialog(null, mensaje, null, JOptionPane.YES_NO_OPTION);
        if (opcion == JOptionPane.YES_OPTION) {
            return true;
        } else {
            return false;
        }
    }

    public static char leerChar(String mensaje) {
        // Only the first character is kept, so "abc" gives 'a'; cancel or an empty answer asks again.
        while (true) {
            try {
                char caracter = JOptionPane.showInputDialog(mensaje).charAt(0);
                return caracter;
            } catch (NullPointerException | StringIndexOutOfBoundsException e) {
                visualizar("Ingrese un caracter");
            }
        }
    }

    public static String leer(String mensaje) {
        // Returns null when the user cancels, with no retry, so callers must handle that case.
        return JOptionPane.showInputDialog(mensaje);
    }

    public static byte leerByte(String mensaje) {
        byte numero;
        while (true) {
            try {
                // Text outside -128 to 127, such as "200", fails to parse and the prompt repeats.
                numero = Byte.parseByte(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException e) {
                visualizar("Ingrese un numero");
            }
        }
    } // Cierre method byte leerByte

    public static short leerShort(String mensaje) {
        short numero;
        while (true) {
            try {
                // Only values from -32768 to 32767 parse; anything larger, such as "40000", asks
                // again.
                numero = Short.parseShort(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException e) {
                visualizar("Ingrese un numero");
            }
        }
    } // Cierre method short leerShort

    public static long leerLong(String mensaje) {
        long numero;
        while (true) {
            try {
                numero = Long.parseLong(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException e) {
                visualizar("Ingrese un numero");
            }
        }
    } // Cierre method long leerLong

    public static double leerDouble(String mensaje) {
        double numero;
        while (true) {
            try {
                // As with floats, Double.parseDouble throws NullPointerException for null, so
                // cancel is caught here and the prompt repeats.
                numero = Double.parseDouble(JOptionPane.showInputDialog(mensaje));
                return numero;
            } catch (NumberFormatException | NullPointerException e) {
                visualizar("Ingrese un numero");
            }
        }
    } // Cierre method double leerDouble

}
