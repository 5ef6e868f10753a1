/*
 * An enum with no constants, so it cannot be instantiated and only carries a static helper.
 */
package br.com.ralronex.folha.enumerator;

import br.com.ralronex.util.string.EloStringUtils;

import java.util.Arrays;
import java.util.List;

public enum DefinicaoClasseEnum {
    ;

    // Códigos das definições não avaliadas, separados por vírgula
    public static String getDefinicoesNaoAvaliadas() {
        StringBuilder sb = new StringBuilder();
        List<Integer> definicoesNaoAvaliadas = Arrays.asList(4, 8, 9, 10, 11, 13, 14, 15);
        definicoesNaoAvaliadas.forEach(c -> {
            // Checks the builder before each code so the separator goes only between codes, giving
            // "4, 8, 9, 10, 11, 13, 14, 15".
            if (!EloStringUtils.isEmpty(sb.toString())) {
                sb.append(", ");
            }
            sb.append(c);
        });
        return sb.toString();
    }
}
