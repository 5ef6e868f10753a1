/*
 * Maps an exam notice, keyed by RhConcursoEditalPK, with its year, number, type, date, description
 * and publication date. Lombok supplies the accessors.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Edital de um concurso (tabela rhconcursoedital); os arquivos ficam em rhconcursoeditalarquivo.
 */
@Getter
@Setter
@Entity(name = "RhConcursoEdital")
@Table(name = "rhconcursoedital")
public class RhConcursoEditalEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private RhConcursoEditalPK id;

    private Long exercicioEdital;
    private String numero;
    private String tipo;
    private Date data;
    private String descricao;
    private Date dataPublicacao;
}
