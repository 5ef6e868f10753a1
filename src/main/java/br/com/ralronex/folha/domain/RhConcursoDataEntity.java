/*
 * JPA entity for dated events of a concurso, each with a numeric tipo, a date range, voting hours
 * and a vote limit per member. No generator is declared, so the caller assigns the codigo key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.ConcursoDataTipoEnum;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(name = "RhConcursoData")
@Table(name = "rhconcursodata")
public class RhConcursoDataEntity implements EntityDef {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "codigo")
    private Long id;

    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
            @JoinColumn(name = "concurso", referencedColumnName = "concurso")
    })
    private RhConcursoEntity concurso;
    private Long tipo;
    private Date dataInicio;
    private Date dataFim;
    private Date horaInicioVotacao;
    private Date horaFimVotacao;
    private Long quantidadeVotosPorMembro;

    public String getDescricaoTipo() {
        return ConcursoDataTipoEnum.fromCodigo(tipo);
    }
}
