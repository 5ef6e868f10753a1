/*
 * Serializable value object holding the fields of one edital entry tied to a ConcursoVO, with
 * Lombok generating each getter and setter.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString leaves out the concurso field, while equals and hashCode still compare every field,
 * concurso included.
 */
@ToString(exclude = "concurso")
@EqualsAndHashCode
public class ConcursoEditalVO implements Serializable {
    @Getter @Setter
    private ConcursoVO concurso;

    @Getter @Setter
    private Long sequencia;

    @Getter @Setter
    private String tipo;

    @Getter @Setter
    private Date data;

    @Getter @Setter
    private String numero;

    @Getter @Setter
    private Long exercicioEdital;

    @Getter @Setter
    private String descricao;

    @Getter @Setter
    private String pathArquivo;

    @Getter @Setter
    private String tipoDescricao;

    @Getter @Setter
    private Date dataPublicacao;
}
