package br.com.ralronex.tributacao.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * Define a estrutura de um cadastro geral (imobiliário e mobiliário)
 */
@Embeddable
public interface CadastroGeralPK<I extends Serializable> extends Serializable {

    /**
     * Values for tipo that tell the two kinds of cadastro apart. Fields in an interface are always
     * public static final.
     */
    final long IMOBILIARIO = 1;
    final long MOBILIARIO = 2;

    Long getTipo();

    void setTipo(Long tipo);

    I getCodigo();

    void setCodigo(I id);

}
