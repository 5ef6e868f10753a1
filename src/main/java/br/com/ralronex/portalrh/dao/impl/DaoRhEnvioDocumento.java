/*
 * Loads the pending document submissions of one employee. Native SQL against
 * v_documentospendentesenvio is built from the employee's entidade and matricula, run through
 * EloSqlUtils, and each row is mapped to a RhDocumentosPendentesVO. A failure while reading the
 * rows is rethrown as IllegalStateException, so callers never receive a partly read list.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoEntity;
import br.com.ralronex.folha.enumerator.SituacaoEnvioDocumentoEnum;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEnvioDocumento;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.sql.EloSqlUtils;

import com.google.common.collect.Lists;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryRhEnvioDocumento")
public class DaoRhEnvioDocumento extends DaoSequenciaHibernate<RhEnvioDocumentoEntity, Long> implements RepositoryRhEnvioDocumento {


    private static final long serialVersionUID = 3145204627790764619L;

    /**
     * Reads the pending documents of one employee from v_documentospendentesenvio, keyed by
     * entidade and matricula. funcionario and its id must not be null.
     */
    @Override
    public List<RhDocumentosPendentesVO> carregarDocumentosPendentes(RhFuncionarioEntity funcionario) {

        final List<RhDocumentosPendentesVO> lista = Lists.newArrayList();

        // The aliases given here are the labels the loop reads with rs.getLong and rs.getString,
        // so renaming one means changing both places.
        final StringBuilder sql = new StringBuilder("select enviodocumento as envioDocumento, entidade, grupodocumento as grupoDocumento, ");
        sql.append("desc_grupodocumento as descGrupoDocumento, tipodocumento as tipoDocumento,  ");
        sql.append("desc_tipodocumento as descTipoDocumento, matricula, nome, situacao, ");
        sql.append("inicioenvio, terminoenvio, statusenvioportalrh, observacao, comentario, tipofinalidade ");
        sql.append("from v_documentospendentesenvio ");
        // Both keys are written into the SQL text as plain numbers. A null funcionario, id or
        // entidade throws NullPointerException before any query runs.
        sql.append("where entidade = ").append(funcionario.getId().getEntidade().getId());
        sql.append(" and matricula = ").append(funcionario.getId().getMatricula());

        createSQLQuery(sql.toString());

        final ResultSet rs = EloSqlUtils.executeQuery(sql.toString());

        try {
            // Each row becomes one VO, in the order the view returns them, since the query has no
            // order by.
            while (rs.next()) {

                final RhDocumentosPendentesVO documento = new RhDocumentosPendentesVO();

                // JDBC getLong yields 0 for a null column, so absent numeric values arrive as 0,
                // not null.
                documento.setEnvioDocumento(rs.getLong("envioDocumento"));
                documento.setEntidade(rs.getLong("entidade"));
                documento.setGrupoDocumento(rs.getLong("grupoDocumento"));
                documento.setDescGrupoDocumento(rs.getString("descGrupoDocumento"));
                documento.setDescTipoDocumento(rs.getString("descTipoDocumento"));
                documento.setMatricula(rs.getLong("matricula"));
                documento.setNome(rs.getString("nome"));
                // The raw code is stored, and then its description is resolved from the same
                // column through the enum.
                documento.setSituacao(rs.getLong("situacao"));
                documento.setDescSituacao(SituacaoEnvioDocumentoEnum.descricaoFromCodigo(rs.getLong("situacao")));
                documento.setInicioEnvio(rs.getDate("inicioenvio"));
                documento.setTerminoEnvio(rs.getDate("terminoenvio"));
                documento.setStatusEnvioPortal(rs.getLong("statusenvioportalrh"));
                documento.setObservacao(rs.getString("observacao"));
                documento.setComentario(rs.getString("comentario"));
                documento.setTipoFinalidade(rs.getLong("tipofinalidade"));

                lista.add(documento);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            // The SQLException is kept as the cause. Throwing here drops any rows already added,
            // instead of returning them as a complete result.
            throw new IllegalStateException("Erro ao carregar documentos pendentes", e);
        }

        // An employee with no pending documents gets an empty list, never null.
        return lista;
    }

}
