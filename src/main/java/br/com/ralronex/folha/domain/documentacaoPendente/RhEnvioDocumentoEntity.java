/*
 * Maps rows of the rhenviodocumento table, keyed by envioDocumento, to the entidade and the
 * funcionario each row refers to; both links are read-only.
 */
package br.com.ralronex.folha.domain.documentacaoPendente;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "RhEnvioDocumento")
@Table(name = "rhenviodocumento")
public class RhEnvioDocumentoEntity implements EntityDef {

    @Id
    private Long envioDocumento;

    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
    private EntidadeEntity entidade;

    /**
     * The funcionario is found by the pair entidade plus matricula and shares the entidade column
     * with the link above; with insertable and updatable false on both, changing either field
     * never writes those columns.
     */
    @ManyToOne
    @JoinColumns(value = {
            @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
            @JoinColumn(name = "matricula", referencedColumnName = "matricula", insertable = false, updatable = false)
    })
    private RhFuncionarioEntity funcionario;
}
