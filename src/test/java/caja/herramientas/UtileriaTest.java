/*
 * Tests the dialog-based input helpers without a person at the screen. Each test queues answers
 * with responder, which installs an AWT listener that catches every shown JOptionPane dialog,
 * records its message in mensajes and presses a button (typing a text first when given). The test
 * then calls the helpers and checks the returned values and the sequence of prompts seen. terminar
 * removes the listener after each test.
 */
package caja.herramientas;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.AWTEventListener;
import java.awt.event.ComponentEvent;
import java.util.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.*;
import org.junit.After;
import org.junit.Test;

public class UtileriaTest {

    /**
     * Written by the listener on the event thread while the test thread reads it.
     */
    private final List<String> mensajes = new CopyOnWriteArrayList<>();
    private AWTEventListener oyente;

    // Answers each dialog in turn once it is shown: a text is typed (if the dialog asks for one)
    // and the first button pressed (OK, Yes); null presses the second one (Cancel, No).
    private void responder(String... respuestas) {
        // Dialogs shown after the answers run out are not answered.
        Iterator<String> siguiente = Arrays.asList(respuestas).iterator();
        oyente = evento -> {
            if (evento.getID() == ComponentEvent.COMPONENT_SHOWN && evento.getSource() instanceof JDialog
                    && siguiente.hasNext()) {
                // Expects the JOptionPane to be the first child of the dialog's content pane.
                JOptionPane panel = (JOptionPane) ((JDialog) evento.getSource()).getContentPane().getComponent(0);
                mensajes.add((String) panel.getMessage());
                String respuesta = siguiente.next();
                // Pressed after the dialog's own componentShown, which resets the answer.
                SwingUtilities.invokeLater(() -> pulsar(panel, respuesta));
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(oyente, AWTEvent.COMPONENT_EVENT_MASK);
    }

    private static void pulsar(JOptionPane panel, String respuesta) {
        List<JButton> botones = new ArrayList<>();
        // The list grows while the loop runs, so walking it by index visits nested components
        // breadth-first; a for-each loop would throw ConcurrentModificationException.
        List<Component> partes = new ArrayList<>(List.of(panel.getComponents()));
        for (int i = 0; i < partes.size(); i++) {
            Component parte = partes.get(i);
            if (parte instanceof Container) {
                partes.addAll(List.of(((Container) parte).getComponents()));
            }
            if (parte instanceof JTextField && respuesta != null) {
                ((JTextField) parte).setText(respuesta);
            } else if (parte instanceof JButton) {
                botones.add((JButton) parte);
            }
        }
        // Buttons are in tree order, so a Yes/No pane yields Yes at 0 and No at 1.
        botones.get(respuesta == null ? 1 : 0).doClick();
    }

    @After
    public void terminar() {
        // Without this, the listener would answer dialogs in later tests.
        Toolkit.getDefaultToolkit().removeAWTEventListener(oyente);
    }

    @Test
    public void visualizarMuestraElMensaje() {
        responder("");
        Utileria.visualizar("Hola");
        assertEquals(List.of("Hola"), mensajes);
    }

    @Test
    public void leerEnteroPideOtraVezHastaUnNumero() {
        // "abc" fails and gets an error dialog (""), Cancel (null) also gets one (""), then "30"
        // is accepted.
        responder("abc", "", null, "", "30");
        assertEquals(30, Utileria.leerEntero("Edad"));
        assertEquals(List.of("Edad", "Ingrese un numero", "Edad", "Ingrese un numero", "Edad"), mensajes);
    }

    @Test
    public void leenEnterosDeCadaTamano() {
        // "200" is outside the byte range, so it is refused like text. Only the first three
        // prompts are checked because later reads add more.
        responder("200", "", "-5", "1000", "9000000000");
        assertEquals(-5, Utileria.leerByte("Byte"));
        assertEquals(List.of("Byte", "Ingrese un numero", "Byte"), mensajes);
        assertEquals(1000, Utileria.leerShort("Short"));
        assertEquals(9000000000L, Utileria.leerLong("Long"));
    }

    @Test
    public void leenDecimales() {
        responder("x", "", null, "", "1.75", null, "", "2.1");
        assertEquals(1.75f, Utileria.leerDecimal("Altura"), 0);
        assertEquals(List.of("Altura", "Ingrese un numero decimal", "Altura", "Ingrese un numero decimal", "Altura"),
                mensajes);
        assertEquals(2.1, Utileria.leerDouble("Peso"), 0);
    }

    @Test
    public void continuarEsVerdaderoSoloConSi() {
        // "" presses Yes, giving true; null presses No, giving false.
        responder("", null);
        assertTrue(Utileria.continuar("Seguir?"));
        assertFalse(Utileria.continuar("Seguir?"));
    }

    @Test
    public void leenTexto() {
        // Cancel on leer gives null. The answers null, "", "", "" go to dialogs before the one
        // answered "abc", the only source of 'a'.
        responder("texto", null, null, "", "", "", "abc");
        assertEquals("texto", Utileria.leer("Nombre"));
        assertNull(Utileria.leer("Nombre"));
        assertEquals('a', Utileria.leerChar("Letra"));
    }
}
