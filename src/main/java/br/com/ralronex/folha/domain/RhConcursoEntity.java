package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Concurso (público ou interno) da tabela rhconcurso: chave entidade, exercício e concurso; fase e
 * tipo guardam as siglas de FaseConcursoEnum e TipoProcessoEnum.
 */
@Getter
@Setter
@Entity(name = "RhConcurso")
@Table(name = "rhconcurso")
public class RhConcursoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    @EmbeddedId
    private RhConcursoPK id;

    private String numero;
    private String descricao;
    private String descricaoInterna;
    private String fase;
    private String tipo;
    private Date dataAbertura;
    private String regraExcecao;

    @OneToMany(mappedBy = "id.concurso")
    private List<RhConcursoEditalEntity> editais;

    @OneToMany(mappedBy = "concurso")
    private List<RhConcursoDataEntity> datas;
}
